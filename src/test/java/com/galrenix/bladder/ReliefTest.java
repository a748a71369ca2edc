/*
 * Tests the relief keys and the waste items. Holding b drains the bladder with a particle stream
 * while movement is locked, holding n drops marked waste items, and the empty waste bucket
 * collects those items. dust() keeps particles of type class_5743, and waste() keeps item entities
 * whose NBT sets IsUnrefinedWaste. Every held key is released in finally, so it is never left
 * down.
 */
package com.galrenix.bladder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galrenix.bladder.data.IBladderData;
import com.galrenix.bladder.item.ModItems;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_5743;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class ReliefTest {

    private static List<class_5743> dust(class_3218 world) {
        return world.particles.stream().filter(p -> p.type() instanceof class_5743).map(p -> (class_5743) p.type()).toList();
    }

    private static List<class_1542> waste(class_3218 world) {
        return world.entities.stream().filter(e -> e instanceof class_1542 i && i.method_6983().method_7969() != null && i.method_6983().method_7969().method_10577("IsUnrefinedWaste")).map(e -> (class_1542) e).toList();
    }

    @Test
    void holdingPeeKeyDrainsBladderWithAStreamAndLocksMovement() {
        Main game = Main.start();
        IBladderData data = (IBladderData) game.player;
        class_3218 world = game.player.method_51469();
        // 50.5 after three ticks of filling: the last drain reaches 0 on the server before the client sees 0.1 or less.
        data.setBladder(50.5f - 3 / 36f);
        data.setThirst(50f);
        game.player.method_6092(new net.minecraft.class_1293(class_1294.field_5916, 400, 0));
        // Three ticks of filling bring the bladder to exactly 50.5 before the key goes down.
        game.tick(3);
        game.run("press b");
        try {
            game.tick(1);
            assertTrue(data.isPeeing());
            // Each peeing tick removes 100/120. 50.5 therefore needs 61 ticks to empty, the 1 + 1
            // + 59 below.
            assertEquals(50.5f - 100f / 120f, data.getBladder(), 1e-3f);
            // The stream's dust has a from-colour green component of 0.88.
            assertTrue(dust(world).stream().anyMatch(d -> d.getFromColor().y == 0.88f));
            game.clientPlayer.field_3913.field_3905 = 1f;
            game.tick(1);
            // While peeing, forward input is zeroed on the client and the velocity's field_1350
            // stays 0.
            assertEquals(0f, game.clientPlayer.field_3913.field_3905);
            assertEquals(0.0, game.clientPlayer.method_18798().field_1350);
            game.tick(59);
            assertEquals(0f, data.getBladder());
            assertFalse(data.isPeeing());
            // Emptying also removes the class_1294.field_5916 effect added above.
            assertFalse(game.player.method_6059(class_1294.field_5916));
        } finally {
            game.run("release b");
        }
        // Releasing after two ticks stops peeing within one tick, even with bladder left.
        data.setBladder(50f);
        game.tick(3);
        game.run("press b");
        game.tick(2);
        game.run("release b");
        game.tick(1);
        assertFalse(data.isPeeing());
    }

    @Test
    void holdingPoopKeyDropsWasteEveryTwentyTicks() {
        Main game = Main.start();
        IBladderData data = (IBladderData) game.player;
        data.setBowel(100f);
        game.tick(3);
        game.run("press n");
        try {
            game.tick(1);
            // Each held tick removes 1.25 bowel.
            assertEquals(100f - 1.25f, data.getBowel(), 1e-3f);
            game.tick(40);
        } finally {
            game.run("release n");
        }
        List<class_1542> drops = waste(game.player.method_51469());
        // 41 held ticks produce two drops, one per 20 ticks.
        assertEquals(2, drops.size());
        assertEquals("§6Organic Waste §7(Use Empty Waste Bucket)", drops.get(0).method_6983().method_7964().getString());
        // The drop lands 0.4 short of the player's z of 0.5.
        assertEquals(0.5 - 0.4, drops.get(0).method_23321(), 1e-6);
    }

    @Test
    void emptyWasteBucketCollectsOneWasteItem() {
        Main game = Main.start();
        class_3218 world = game.player.method_51469();
        game.player.setStackInHand(net.minecraft.class_1268.MAIN_HAND, new class_1799(ModItems.EMPTY_WASTE_BUCKET, 2));
        // Used on a block with no waste around, the bucket returns class_1269.field_5811.
        assertEquals(class_1269.field_5811, game.useOnBlock(new class_2338(5, 63, 5)));
        for (int i = 0; i < 2; i++) {
            class_1799 stack = new class_1799(ModItems.ORGANIC_FERTILIZER);
            stack.method_7948().method_10556("IsUnrefinedWaste", true);
            world.method_8649(new class_1542(world, 0.5, 64, 0.5 + i, stack));
        }
        // Using it on one waste item takes only that item and yields one WASTE_BUCKET.
        assertEquals(class_1269.CONSUME, game.useOnEntity(waste(world).get(0)));
        assertEquals(1, waste(world).size());
        assertEquals(1, game.player.method_31548().count(ModItems.WASTE_BUCKET));
        // With all 36 main slots full, the next waste bucket must drop into the world, and the
        // two-bucket stack in hand is used up.
        for (int i = 0; i < 36; i++) game.player.method_31548().main.set(i, new class_1799(class_1802.STONE, 64));
        assertEquals(class_1269.CONSUME, game.useOnBlock(new class_2338(0, 63, 1)));
        assertTrue(waste(world).isEmpty());
        assertTrue(world.entities.stream().anyMatch(e -> ((class_1542) e).method_6983().method_31574(ModItems.WASTE_BUCKET)));
        assertEquals(0, game.player.method_6047().getCount());
    }

    @Test
    void serverRefusesEmptyBladderAndStreamStopsAtAWall() {
        Main game = Main.start();
        IBladderData data = (IBladderData) game.player;
        class_3218 world = game.player.method_51469();
        data.setBladder(50f);
        game.tick(3);
        // Emptied after three ticks of filling, so the server's value is 0 when the key goes down:
        // it refuses and no dust is emitted.
        data.setBladder(0f);
        game.run("press b");
        try {
            game.tick(1);
            assertFalse(data.isPeeing());
            assertTrue(dust(world).isEmpty());
            // A stone block at z 1 cuts the stream to three particles, each of scale 0.24 and
            // within 0.06 of z 1.0.
            world.setBlockState(new class_2338(0, 64, 1), class_2246.STONE.getDefaultState());
            data.setBladder(50f);
            game.run("release b");
            game.tick(3);
            game.run("press b");
            game.tick(1);
        } finally {
            game.run("release b");
        }
        assertEquals(3, world.particles.size());
        assertTrue(world.particles.stream().allMatch(p -> ((class_5743) p.type()).getScale() == 0.24f && Math.abs(p.z() - 1.0) < 0.06));
    }
}
