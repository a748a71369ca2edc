/*
 * Checks how using items changes the four stats that stats() returns, and the poisoning effects
 * some drinks and foods roll for. Each game starts at thirst 10 with an empty bladder and bowel,
 * on a spectator player. The player's seed decides the roll: HIT gives a first roll of 0.09, which
 * poisons, and MISS gives 0.73, which does not.
 */
package com.galrenix.bladder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galrenix.bladder.config.SurvivalConfig;
import com.galrenix.bladder.data.IBladderData;
import com.galrenix.bladder.item.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_174;
import net.minecraft.class_2561;
import net.minecraft.class_3468;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class DrinkFoodTest {
    static final long HIT = 4171, MISS = 0; // first roll 0.09 and 0.73

    // A spectator is skipped by the per-tick needs, so only the item changes the stats.
    static Main game(float thirst, float bladder, float bowel) {
        Main game = Main.start();
        game.player.spectator = true;
        IBladderData d = (IBladderData) game.player;
        d.setThirst(thirst);
        d.setBladder(bladder);
        d.setBowel(bowel);
        return game;
    }

    static float[] stats(Main game) {
        IBladderData d = (IBladderData) game.player;
        // The order is bladder, thirst, temperature, bowel, and the array assertions compare by
        // that position.
        return new float[] {d.getBladder(), d.getThirst(), d.getTemperature(), d.getBowel()};
    }

    /**
     * Builds a fresh game(10, 0, 0), seeds it, puts the stack in the main hand and uses it once.
     */
    static Main consume(class_1799 stack, long seed) {
        Main game = game(10, 0, 0);
        game.player.setRandomSeed(seed);
        game.player.setStackInHand(class_1268.MAIN_HAND, stack);
        game.useItem();
        return game;
    }

    /**
     * A class_1802.field_8574 stack that carries the given potion.
     */
    static class_1799 potion(class_1842 potion) { return class_1844.setPotion(new class_1799(class_1802.field_8574), potion); }

    @Test
    void purifiedWaterIsDrunkForThirstBladderAndCooling() {
        Main game = game(10, 0, 0);
        // Earlier class_174.field_1198 triggers are counted first, so the one fired by this drink
        // can be found by its index.
        int triggered = class_174.field_1198.triggered.size();
        game.run("give galrenix_survutils:purified_water 2");
        assertEquals("CONSUME, in hand: 1 galrenix_survutils:purified_water", game.run("use"));
        assertEquals(32, game.player.field_6012);
        assertEquals(ModItems.PURIFIED_WATER, class_174.field_1198.triggered.get(triggered).method_7909());
        assertTrue(game.player.incrementedStats.contains(class_3468.field_15372.method_14956(ModItems.PURIFIED_WATER)));
        // From thirst 10 and bladder 0, one purified water adds 55 thirst and 30 bladder and
        // lowers temperature by 18.
        assertArrayEquals(new float[] {30, 65, -18, 0}, stats(game));
        assertEquals(1, game.player.method_31548().count(class_1802.field_8469));
        ((IBladderData) game.player).setThirst(70); // capped at 100, as the bladder below
        ((IBladderData) game.player).setBladder(90);
        // Thirst 70 + 55 and bladder 90 + 30 both stop at 100, and temperature falls another 18 to
        // -36.
        game.run("use");
        assertArrayEquals(new float[] {100, 100, -36, 0}, stats(game));
        assertTrue(game.player.method_6047().method_31574(class_1802.field_8469)); // the last one turns into the bottle
        assertEquals("[Purified Water, §7Boiled & purified drinking water., §b💧 100% Safe Hydration & Rapid Cooling]",
                new class_1799(ModItems.PURIFIED_WATER).getTooltip().stream().map(class_2561::getString).toList().toString());
    }

    @Test
    void vanillaDrinksAndFoodsChangeTheStats() {
        // A healing potion gives +45 thirst, +30 bladder and -15 temperature, and adds no effect
        // even with HIT.
        Main game = consume(potion(class_1847.HEALING), HIT);
        assertArrayEquals(new float[] {30, 55, -15, 0}, stats(game));
        assertTrue(game.player.getEffects().isEmpty()); // only water poisons
        // From thirst 10: field_8103 gives +40 thirst, +30 bladder and -10 temperature.
        // field_20417 gives +25, +25 and +5. field_8208 gives +30, +25, +20 and +20 bowel. Bread
        // adds only 15 bowel.
        assertArrayEquals(new float[] {30, 50, -10, 0}, stats(consume(new class_1799(class_1802.field_8103), HIT)));
        assertArrayEquals(new float[] {25, 35, 5, 0}, stats(consume(new class_1799(class_1802.field_20417), HIT)));
        assertArrayEquals(new float[] {25, 40, 20, 20}, stats(consume(new class_1799(class_1802.field_8208), HIT)));
        assertArrayEquals(new float[] {0, 10, 0, 15}, stats(consume(new class_1799(class_1802.BREAD), HIT)));
        game = consume(new class_1799(class_1802.field_8103), HIT);
        // The field_8103 stack turns into an empty bucket, and HIT still poisons nothing.
        assertTrue(game.player.method_6047().method_31574(class_1802.BUCKET));
        assertTrue(game.player.getEffects().isEmpty());
        // Stone is not food: used for a tick, it changes nothing.
        game = game(10, 0, 0);
        game.run("give minecraft:stone");
        game.player.setCurrentHand(class_1268.MAIN_HAND);
        game.tick(1);
        assertArrayEquals(new float[] {0, 10, 0, 0}, stats(game));
    }

    @Test
    void waterAndBadFoodMayPoison() {
        Main game = consume(potion(class_1847.field_8991), HIT);
        assertArrayEquals(new float[] {30, 55, -15, 0}, stats(game));
        // The water potion keeps the healing potion's stat changes; only HIT adds the two effects
        // checked here.
        assertEquals(200, game.player.method_6112(class_1294.field_5916).method_5584());
        assertEquals(100, game.player.method_6112(class_1294.field_5899).method_5584());
        assertTrue(consume(potion(class_1847.field_8991), MISS).player.getEffects().isEmpty());
        // field_8511 adds 10 bowel, and with HIT it adds three effects, one of them at amplifier
        // 1.
        game = consume(new class_1799(class_1802.field_8511), HIT);
        assertArrayEquals(new float[] {0, 10, 0, 10}, stats(game));
        assertEquals(1, game.player.method_6112(class_1294.field_5903).getAmplifier());
        assertEquals(160, game.player.method_6112(class_1294.field_5916).method_5584());
        assertTrue(game.player.method_6059(class_1294.field_5899));
        // Bowel 95 plus the food's amount is held at 100.
        game = game(10, 0, 95);
        game.player.setStackInHand(class_1268.MAIN_HAND, new class_1799(class_1802.field_8046));
        game.useItem();
        assertEquals(100, stats(game)[3]);
        assertTrue(game.player.getEffects().isEmpty()); // seed 0 misses
        // With poisoning off, field_8389 also leaves every stat unchanged.
        SurvivalConfig.enableFoodPoisoning = false;
        try {
            assertTrue(consume(potion(class_1847.field_8991), HIT).player.getEffects().isEmpty());
            game = consume(new class_1799(class_1802.field_8389), HIT);
            assertArrayEquals(new float[] {0, 10, 0, 0}, stats(game));
            assertTrue(game.player.getEffects().isEmpty());
        } finally {
            SurvivalConfig.enableFoodPoisoning = true;
        }
    }

    /**
     * Hides JUnit's float-array check so that float sums are compared with 0.001 of slack.
     */
    static void assertArrayEquals(float[] expected, float[] actual) {
        org.junit.jupiter.api.Assertions.assertArrayEquals(expected, actual, 0.001f);
    }
}
