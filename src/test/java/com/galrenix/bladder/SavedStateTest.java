/*
 * Checks that the mod's survival values survive a save and reload of a player, and that its config
 * flags survive a write and read of the JSON file. The first test writes six values from the
 * running player into a compound and reads them into a newly built class_3222. It then reads a
 * compound holding only the bladder value, to show which fields fall back to defaults and which
 * keep what they had. The second test flips two flags, saves, flips them back and loads, then
 * deletes the file to see the defaults return.
 */
package com.galrenix.bladder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galrenix.bladder.config.SurvivalConfig;
import com.galrenix.bladder.data.IBladderData;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class SavedStateTest {

    @Test
    void survivalValuesTravelWithThePlayersSave() {
        Main game = Main.start();
        IBladderData saved = (IBladderData) game.player;
        saved.setBladder(42f);
        saved.setThirst(61f);
        saved.setTemperature(-12f);
        saved.setInsomniaTicks(1234);
        saved.setBowel(77f);
        saved.setOverholdingTicks(9);
        class_2487 nbt = game.player.writeNbt(new class_2487());

        // A new player built from the same server, world and profile, so its values can only match
        // the saved ones by coming through the compound.
        IBladderData loaded = (IBladderData) new class_3222(game.server, game.server.getOverworld(), game.player.getGameProfile());
        ((class_3222) loaded).readNbt(nbt);
        assertEquals(42f, loaded.getBladder());
        assertEquals(61f, loaded.getThirst());
        assertEquals(-12f, loaded.getTemperature());
        assertEquals(1234, loaded.getInsomniaTicks());
        assertEquals(77f, loaded.getBowel());
        assertEquals(9, loaded.getOverholdingTicks());

        class_2487 partial = new class_2487();
        partial.method_10548("GalrenixBladder", 5f);
        ((class_3222) loaded).readNbt(partial);
        assertEquals(5f, loaded.getBladder());
        // With the other keys absent, thirst and temperature fall back to 100 and 0, while
        // insomnia ticks and bowel keep 1234 and 77 from the earlier read.
        assertEquals(100f, loaded.getThirst());
        assertEquals(0f, loaded.getTemperature());
        assertEquals(1234, loaded.getInsomniaTicks());
        assertEquals(77f, loaded.getBowel());
    }

    @Test
    void configFileKeepsTheFlags() throws Exception {
        Path file = Path.of("config", "galrenix_survutils.json");
        try {
            SurvivalConfig.enableThirst = false;
            SurvivalConfig.enableInsomnia = false;
            SurvivalConfig.save();
            // Setting both back to true before loading means the false values seen afterwards must
            // come from the file.
            SurvivalConfig.enableThirst = SurvivalConfig.enableInsomnia = true;
            SurvivalConfig.load();
            assertFalse(SurvivalConfig.enableThirst);
            assertFalse(SurvivalConfig.enableInsomnia);
            assertTrue(SurvivalConfig.enableBladder && SurvivalConfig.enableBowel && SurvivalConfig.enableTemperature && SurvivalConfig.enableFoodPoisoning);

            Files.delete(file);
            // Without a file the load resets to defaults: the two flags were false after the last
            // load and come back true.
            SurvivalConfig.load();
            assertTrue(SurvivalConfig.enableThirst && SurvivalConfig.enableInsomnia);
        } finally {
            // Removes the file even when an assertion failed before the delete above, and reloads
            // so later tests start from the no-file state.
            Files.deleteIfExists(file);
            SurvivalConfig.load();
        }
    }
}
