/*
 * Follows the insomnia counter through the server tick. It only counts once started and brings
 * stronger effects and a shadow vision at set counts. Beds work at any hour from 48000 ticks, and
 * at 72000 a forced sleep begins, which ends by clearing the counter. Sound checks read the
 * overworld's recorded sounds; stopSounds counts class_2770 packets sent without a sound id.
 */
package com.galrenix.bladder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galrenix.bladder.data.IBladderData;
import com.galrenix.bladder.sound.ModSounds;

import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2770;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_4050;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class InsomniaTest {
    /**
     * Counts the class_2770 packets with a null soundId among everything sent to the player.
     */
    static long stopSounds(Main game) { return game.player.field_13987.sentPackets.stream().filter(p -> p instanceof class_2770 s && s.soundId == null).count(); }

    @Test
    void threeNightsCollapseIntoAForcedSleepThatEndsClean() {
        Main game = Main.start();
        IBladderData data = (IBladderData) game.player;
        data.setInsomniaTicks(71980); // as /survival test sleep sets it
        // 19 ticks bring the counter to 71999, still awake; the 20th reaches 72000 and starts the
        // forced sleep.
        game.tick(19);
        assertFalse(data.isForcedSleeping());
        game.tick(1);
        assertTrue(data.isForcedSleeping());
        assertEquals(140, game.player.method_6112(class_1294.field_5919).method_5584());
        assertEquals(255, game.player.method_6112(class_1294.field_5909).getAmplifier());
        // The forced sleep plays ModSounds.LULLABY as the first sound recorded in the overworld.
        assertEquals(ModSounds.LULLABY, game.server.getOverworld().sounds.get(0).sound());
        game.tick(3);
        game.clientPlayer.field_3913.field_3905 = 1f; // forward held on the synced client
        game.tick(1);
        // Forward input on the client still leaves the player at z 0.5, in pose
        // class_4050.field_18078, while method_6113 stays false.
        assertEquals(0.5, game.clientPlayer.method_23321());
        assertEquals(class_4050.field_18078, game.player.getPose());
        assertFalse(game.player.method_6113());
        // After 3 + 1 + 130 = 134 ticks the sleep still holds and no stop has been sent; it ends
        // on the 135th.
        game.tick(130);
        assertTrue(data.isForcedSleeping());
        assertEquals(0, stopSounds(game));
        game.tick(1);
        assertFalse(data.isForcedSleeping());
        assertEquals(0, data.getInsomniaTicks());
        assertTrue(game.player.getEffects().isEmpty());
        assertEquals(1, stopSounds(game));
        // The wake cue is the second recorded sound: class_3417.field_14709 at pitch 1.8.
        class_1937.Sound cue = game.server.getOverworld().sounds.get(1);
        assertEquals(class_3417.field_14709, cue.sound());
        assertEquals(1.8f, cue.pitch());
        // The pose goes back to STANDING one tick after the wake.
        game.tick(1);
        assertEquals(class_4050.STANDING, game.player.getPose());
    }

    @Test
    void insomniaStagesCountOnlyOnceStarted() {
        Main game = Main.start();
        IBladderData data = (IBladderData) game.player;
        // Without a starting value the counter stays at 0 through five ticks.
        game.tick(5);
        assertEquals(0, data.getInsomniaTicks());
        data.setInsomniaTicks(24000);
        // The first tick, to field_6012 199, adds nothing; the second adds the 24000 stage's
        // class_1294.field_5916 for 60 ticks.
        game.player.field_6012 = 198;
        game.tick(1);
        assertFalse(game.player.method_6059(class_1294.field_5916));
        game.tick(1);
        assertEquals(24002, data.getInsomniaTicks());
        assertEquals(60, game.player.method_6112(class_1294.field_5916).method_5584());
        data.setInsomniaTicks(48000);
        // From 699 one tick reaches 700. The 48000 stage lengthens the effect to 100 ticks and
        // raises class_1294.field_5909 to amplifier 1.
        game.player.field_6012 = 699;
        game.tick(1);
        assertEquals(100, game.player.method_6112(class_1294.field_5916).method_5584());
        assertEquals(1, game.player.method_6112(class_1294.field_5909).getAmplifier());
        // The shadow comes one time in three at each multiple of 900 ticks.
        class_3218 world = game.server.getOverworld();
        // Each pass sets field_6012 to 899 so the next tick lands on 900, retrying up to 60 times
        // until the one-in-three roll shows the shadow.
        for (int i = 0; i < 60 && world.particles.isEmpty(); i++) {
            game.player.field_6012 = 899;
            game.tick(1);
        }
        assertEquals(18, world.particles.size()); // 8 layers of two kinds and two eyes
        for (class_3218.Particle p : world.particles) {
            assertEquals(game.player, p.viewer());
            // Measured in the horizontal plane from (0.5, 0.5). Every particle must be 8 to just
            // over 11 blocks away and shown only to this player.
            double ahead = Math.hypot(p.x() - 0.5, p.z() - 0.5);
            assertTrue(ahead >= 8 && ahead < 11.01, "distance " + ahead);
        }
        // The shadow makes no sound.
        assertTrue(world.sounds.isEmpty());
    }

    @Test
    void bedsWorkAtAnyTimeFromTwoNightsAndClearInsomnia() {
        Main game = Main.start();
        IBladderData data = (IBladderData) game.player;
        class_2338 bed = new class_2338(0, 64, 0);
        // Ten ticks short of 48000, so the bed still refuses with NOT_POSSIBLE_NOW.
        data.setInsomniaTicks(47990);
        assertEquals(class_1657.class_1658.NOT_POSSIBLE_NOW, game.player.method_7269(bed).left().orElseThrow());
        game.tick(10);
        // Past 48000, the bed in dimension class_1937.field_25180 is refused with field_7528.
        game.server.getOverworld().setDimension(class_1937.field_25180);
        assertEquals(class_1657.class_1658.field_7528, game.player.method_7269(bed).left().orElseThrow());
        game.server.getOverworld().setDimension(class_1937.OVERWORLD);
        assertTrue(game.player.method_7269(bed).right().isPresent());
        assertTrue(game.player.method_6113());
        assertEquals(0, game.player.method_14248().getStat(class_3468.field_15419.method_14956(class_3468.field_15429)));
        // In bed the counter holds at 48000 for 69 ticks. On the 70th it clears, sending one stop
        // packet.
        game.tick(69);
        assertEquals(48000, data.getInsomniaTicks());
        game.tick(1);
        assertEquals(0, data.getInsomniaTicks());
        assertEquals(1, stopSounds(game));
        // Waking from a forced sleep clears it at once and tells the client.
        game.player.method_7358(true, true);
        // One tick short of 72000, so the next ticks start a forced sleep and sync it to the
        // client.
        data.setInsomniaTicks(71999);
        game.tick(4);
        IBladderData client = (IBladderData) game.clientPlayer;
        assertTrue(client.isForcedSleeping());
        // Waking must clear the client's flag and counter without any further tick, and remove
        // class_1294.field_5919.
        game.player.method_7358(true, true);
        assertFalse(client.isForcedSleeping());
        assertEquals(0, client.getInsomniaTicks());
        assertEquals(0, data.getInsomniaTicks());
        assertNull(game.player.method_6112(class_1294.field_5919));
    }
}
