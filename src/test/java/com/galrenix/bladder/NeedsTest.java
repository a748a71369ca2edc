/*
 * Exercises the per-tick needs on the server player: bladder and bowel fill, thirst drains, and
 * each brings stronger effects or damage as it nears its limit. The rates are built from per-tick
 * fractions and checked within the tolerance E. The last test covers players the tick skips,
 * effects that run out once a need drops, and features switched off in SurvivalConfig, whose
 * static flags are restored in finally.
 */
package com.galrenix.bladder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galrenix.bladder.config.SurvivalConfig;
import com.galrenix.bladder.data.IBladderData;

import net.minecraft.class_1294;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class NeedsTest {
    private static final float E = 1e-4f;

    @Test
    void bladderFillsFasterInWaterAndPunishesAtEachLevel() {
        Main game = Main.start();
        class_3222 p = game.player;
        IBladderData data = (IBladderData) p;
        game.tick(1);
        // One tick adds 1/36. Touching water raises that to 1.8/36, and being submerged as well
        // raises it to 3/36, so the totals read 1, 2.8 and 5.8 thirty-sixths.
        assertEquals(1 / 36f, data.getBladder(), E);
        p.touchingWater = true;
        game.tick(1);
        assertEquals(2.8f / 36f, data.getBladder(), E);
        p.submerged = true;
        game.tick(1);
        assertEquals(5.8f / 36f, data.getBladder(), E);
        p.submerged = p.touchingWater = false;

        data.setBladder(50f);
        game.tick(1);
        // At 50 the class_1294.field_5909 effect starts at amplifier 0; at 80 it rises to 1 and
        // sprinting is stopped.
        assertEquals(0, p.method_6112(class_1294.field_5909).getAmplifier());
        data.setBladder(80f);
        p.sprinting = true;
        game.tick(1);
        assertEquals(1, p.method_6112(class_1294.field_5909).getAmplifier());
        assertFalse(p.method_5624());
        data.setBladder(100f);
        // At 100, 119 ticks bring two more effects but no damage. The 120th tick deals 1 magic
        // damage, and the next hit lands 40 ticks later.
        game.tick(119);
        assertTrue(p.method_6059(class_1294.field_5916) && p.method_6059(class_1294.field_5919));
        assertEquals(2, p.method_6112(class_1294.field_5909).getAmplifier());
        assertEquals(20f, p.getHealth());
        game.tick(1);
        assertEquals(19f, p.getHealth());
        assertEquals("magic", p.lastDamageSource.getName());
        game.tick(39);
        assertEquals(19f, p.getHealth());
        game.tick(1);
        assertEquals(18f, p.getHealth());
    }

    @Test
    void bowelFillsAndPunishesWithoutDamage() {
        Main game = Main.start();
        class_3222 p = game.player;
        IBladderData data = (IBladderData) p;
        game.tick(1);
        // Bowel fills at 1/144 per tick, a quarter of the bladder's dry rate.
        assertEquals(1 / 144f, data.getBowel(), E);
        data.setBowel(80f);
        game.tick(1);
        // At 80 the bowel gives amplifier 0 and no field_5916. After 200 ticks at 100 it reaches
        // amplifier 1 with field_5916, but never does damage.
        assertEquals(0, p.method_6112(class_1294.field_5909).getAmplifier());
        assertFalse(p.method_6059(class_1294.field_5916));
        data.setBowel(100f);
        game.tick(200);
        assertEquals(1, p.method_6112(class_1294.field_5909).getAmplifier());
        assertTrue(p.method_6059(class_1294.field_5916));
        assertEquals(20f, p.getHealth());
    }

    @Test
    void thirstDrainsWithStackedMultipliersAndHurtsWhenEmpty() {
        Main game = Main.start();
        class_3222 p = game.player;
        IBladderData data = (IBladderData) p;
        game.tick(1);
        // The base drain is 1/60 per tick.
        assertEquals(100f - 1 / 60f, data.getThirst(), E);
        data.setThirst(50f);
        data.setTemperature(50f);
        p.sprinting = true;
        p.method_51469().setDimension(class_1937.field_25180);
        game.tick(1);
        // The three conditions multiply: 1.8 × 2.2 × 2.5 = 9.9 times the base, so this tick costs
        // 0.165.
        assertEquals(50f - 1.8f * 2.2f * 2.5f / 60f, data.getThirst(), E);
        p.method_51469().setDimension(class_1937.OVERWORLD);

        data.setThirst(15f);
        game.tick(1);
        // At 15 thirst the effect is at amplifier 0 and sprinting is stopped.
        assertEquals(0, p.method_6112(class_1294.field_5909).getAmplifier());
        assertFalse(p.method_5624());
        data.setThirst(0f);
        while (p.field_6012 % 40 != 39) game.tick(1);
        assertEquals(20f, p.getHealth());
        game.tick(1);
        assertEquals(19f, p.getHealth());
        assertEquals("starve", p.lastDamageSource.getName());
        assertEquals(1, p.method_6112(class_1294.field_5909).getAmplifier());
    }

    @Test
    void skippedPlayersDisabledFeaturesAndExpiringEffects() {
        Main game = Main.start();
        class_3222 p = game.player;
        IBladderData data = (IBladderData) p;
        // Creative and spectator players are skipped, so ten ticks leave bladder and thirst
        // untouched.
        data.setBladder(30f);
        p.setCreative(true);
        game.tick(5);
        p.setCreative(false);
        p.spectator = true;
        game.tick(5);
        p.spectator = false;
        assertEquals(30f, data.getBladder());
        assertEquals(100f, data.getThirst());

        data.setBladder(50f);
        game.tick(1);
        data.setBladder(0f);
        // With the bladder back at 0, the effect added at 50 runs out: it remains for 39 ticks and
        // is gone on the 40th.
        game.tick(39);
        assertTrue(p.method_6059(class_1294.field_5909));
        game.tick(1);
        assertFalse(p.method_6059(class_1294.field_5909));

        data.setBowel(60f);
        data.setThirst(40f);
        // With all three off, one tick zeroes bladder and bowel and refills thirst to 100.
        SurvivalConfig.enableBladder = SurvivalConfig.enableBowel = SurvivalConfig.enableThirst = false;
        try {
            data.setBladder(70f);
            game.tick(1);
            assertEquals(0f, data.getBladder());
            assertEquals(0f, data.getBowel());
            assertEquals(100f, data.getThirst());
        } finally {
            SurvivalConfig.enableBladder = SurvivalConfig.enableBowel = SurvivalConfig.enableThirst = true;
        }
    }
}
