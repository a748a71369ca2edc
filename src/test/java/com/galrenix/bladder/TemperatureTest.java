/*
 * Checks how the player's temperature moves toward a target set by biome, time of day, nearby and
 * underfoot blocks, armor, water and dimension, and what happens at the extremes. Most assertions
 * reset the temperature to 0, run one tick and divide the result by the rate used in that case,
 * recovering the target; the rate is 0.012 except on a field_10092 ground and under water. Other
 * tests tick longer to see effects, damage and fire, and follow snowball-cooled armor from
 * crafting through its tooltip to melting while worn.
 */
package com.galrenix.bladder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galrenix.bladder.config.SurvivalConfig;
import com.galrenix.bladder.data.IBladderData;

import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3922;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class TemperatureTest {
    /**
     * Fixed positions reused across assertions, so each test sets or clears them before the next
     * target reading.
     */
    private static final class_2338 GROUND = new class_2338(0, 63, 0), NEAR = new class_2338(2, 64, 0);
    private static final class_1799 SNOW = new class_1799(class_1802.field_8543);

    // One server tick from 0 moves the temperature by target * shift, so this gives the target back.
    private static float target(Main game, float shift) {
        ((IBladderData) game.player).setTemperature(0f);
        // Exactly one tick, so the change is a single step of rate times target; a second tick
        // would start from a nonzero value and the division would no longer give the target.
        game.tick(1);
        // The rate passed must be the one the code uses in that case, which is why the field_10092
        // ground and submerged checks pass 0.032 and 0.04; at 0.012, a reading of 0.96 gives a
        // target of 80.
        return ((IBladderData) game.player).getTemperature() / shift;
    }

    /**
     * Together these give a target of -85 with no armor, the base the armor checks scale from.
     */
    private static void cold(class_3218 world) { world.biomeTemperature = 0f; world.timeOfDay = 18000; }

    @Test
    void temperatureMovesTowardTheTargetOfBiomeTimeBlocksAndGround() {
        Main game = Main.start();
        class_3218 world = game.server.getOverworld();
        world.biomeTemperature = 2f;
        // Biome temperature 2 with no other change gives a target of 80.
        assertEquals(80f, target(game, 0.012f), 0.01f);
        cold(world);
        assertEquals(-85f, target(game, 0.012f), 0.01f);
        world.biomeTemperature = 0.8f; world.timeOfDay = 6000;
        world.setBlockState(NEAR, class_2246.field_17350.getDefaultState());
        // With the unlit field_17350 block nearby the target reads 45; only the lit state below
        // adds heat.
        assertEquals(45f, target(game, 0.012f), 0.01f);
        world.setBlockState(NEAR, class_2246.field_17350.getDefaultState().with(class_3922.field_17352, true));
        // Lighting it adds 45/2.2, about 20.45, for a target near 65.45.
        assertEquals(45f + 45f / 2.2f, target(game, 0.012f), 0.01f);
        world.setBlockState(NEAR, class_2246.AIR.getDefaultState());
        world.setBlockState(GROUND, class_2246.field_10092.getDefaultState());
        // On this ground the rate becomes 0.032 and the target 100.
        assertEquals(100f, target(game, 0.032f), 0.01f);
        world.setBlockState(GROUND, class_2246.field_10295.getDefaultState());
        // This ground lowers the target to 45 - 25 - 40/1.3, about -10.77.
        assertEquals(45f - 25f - 40f / 1.3f, target(game, 0.012f), 0.01f);
    }

    @Test
    void armorWaterAndTheNetherChangeTheTarget() {
        Main game = Main.start();
        class_3218 world = game.server.getOverworld();
        cold(world);
        game.player.equipStack(class_1304.CHEST, new class_1799(class_1802.LEATHER_CHESTPLATE));
        // Leather scales the cold target by 0.8: -85 becomes -68.
        assertEquals(-85f * 0.8f, target(game, 0.012f), 0.01f);
        game.player.equipStack(class_1304.CHEST, new class_1799(class_1802.IRON_CHESTPLATE));
        // An iron chestplate makes it colder than no armor, -88.5 against -85.
        assertEquals(-88.5f, target(game, 0.012f), 0.01f);
        world.timeOfDay = 6000;
        game.player.submerged = true;
        // Under water the target is -100 and the rate 0.04, even with the time set to 6000.
        assertEquals(-100f, target(game, 0.04f), 0.01f);
        game.player.submerged = false;
        world.setDimension(class_1937.field_25180);
        // In field_25180 the target is 100 even at biome 0 with the plain iron chestplate still
        // worn.
        assertEquals(100f, target(game, 0.012f), 0.01f);
        game.player.equipStack(class_1304.HEAD, game.craft(new class_1799(class_1802.IRON_HELMET), SNOW));
        game.player.equipStack(class_1304.CHEST, game.craft(new class_1799(class_1802.IRON_CHESTPLATE), SNOW));
        // Each cooled piece takes 24 off: 100 - 2 * 24 = 52.
        assertEquals(100f - 2 * 24f, target(game, 0.012f), 0.01f);
    }

    @Test
    void extremesHurtAndAColdGroundPutsOutFire() {
        Main game = Main.start();
        class_3218 world = game.server.getOverworld();
        IBladderData data = (IBladderData) game.player;
        cold(world);
        data.setTemperature(-95f);
        // Forty ticks at -95 in the cold give the field_5909 effect and a positive method_32312
        // value, and leave health at 19.
        game.tick(40);
        assertTrue(game.player.method_6059(class_1294.field_5909));
        assertTrue(game.player.method_32312() > 0);
        assertEquals(19f, game.player.getHealth());
        world.setDimension(class_1937.field_25180);
        data.setTemperature(95f);
        // Forty ticks at 95 in field_25180 give field_5916 and take health down to 18.
        game.tick(40);
        assertTrue(game.player.method_6059(class_1294.field_5916));
        assertEquals(18f, game.player.getHealth());
        world.setDimension(class_1937.OVERWORLD);
        world.setBlockState(GROUND, class_2246.field_10295.getDefaultState());
        game.player.onFire = true;
        // One tick on the field_10295 ground is enough for method_5809 to report false after
        // onFire was set.
        game.tick(1);
        assertFalse(game.player.method_5809());
        boolean enabled = SurvivalConfig.enableTemperature;
        try {
            SurvivalConfig.enableTemperature = false;
            game.tick(1);
            // With the feature off, a tick sets the temperature to 0 instead of moving it toward a
            // target.
            assertEquals(0f, data.getTemperature());
        } finally {
            // Restored in finally so a failed assertion does not leave the flag off for later
            // tests.
            SurvivalConfig.enableTemperature = enabled;
        }
    }

    @Test
    void snowballsCoolArmorWhichMeltsWhileWornAndShowsItsTime() {
        Main game = Main.start();
        // Four snowballs give 24000 ticks, 6000 each.
        class_1799 once = game.craft(new class_1799(class_1802.IRON_CHESTPLATE), SNOW, SNOW, SNOW, SNOW);
        assertEquals("Cooled Iron Chestplate", once.method_7964().getString());
        assertEquals(24000, once.method_7969().method_10550("CooledTicks"));
        // Crafting the cooled piece again adds 6000: 24000 + 6000 = 30000, and the name stays the
        // same.
        class_1799 twice = game.craft(once, SNOW);
        assertEquals("Cooled Iron Chestplate", twice.method_7964().getString());
        assertEquals(30000, twice.method_7969().method_10550("CooledTicks"));
        // A snow block fills one slot for 4 snowballs; more than 4 loose snowballs fill one slot each.
        assertEquals(24000, game.craft(new class_1799(class_1802.IRON_HELMET), new class_1799(class_1802.field_8246)).method_7969().method_10550("CooledTicks"));
        // Five loose snowballs give 5 * 6000 = 30000.
        assertEquals(30000, game.craft(new class_1799(class_1802.IRON_HELMET), SNOW, SNOW, SNOW, SNOW, SNOW).method_7969().method_10550("CooledTicks"));
        // Two armor pieces, or anything other than snow beside the armor, give an empty result.
        assertTrue(game.craft(new class_1799(class_1802.IRON_HELMET), once, SNOW).method_7960());
        assertTrue(game.craft(once, new class_1799(class_1802.STONE), SNOW).method_7960());
        twice.method_7969().method_10569("CooledTicks", 1300);
        // 1300 ticks at 20 per second is 65 seconds, shown as 1m 05s on the third tooltip line.
        assertEquals("§7Remaining: 1m 05s", twice.getTooltip().get(2).getString());
        twice.method_7969().method_10569("CooledTicks", 40);
        game.player.equipStack(class_1304.CHEST, twice);
        game.tick(20);
        // Worn for 20 ticks, the count drops one per tick: 40 - 20 = 20.
        assertEquals(20, twice.method_7969().method_10550("CooledTicks"));
        game.tick(20);
        // Once the count runs out the CooledArmor tag is removed and the plain name returns.
        assertFalse(twice.method_7969().method_10545("CooledArmor"));
        assertEquals("Iron Chestplate", twice.method_7964().getString());
    }
}
