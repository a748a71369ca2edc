/*
 * Drives the client side through a Main.start() game: it sets needs on the server player, lets
 * them sync, and reads the text log of the frame that the "hud" command returns. It then checks
 * the pause-menu settings flow and the generated icon sheet. In the frame, rows at V 0, 9 and 48
 * are bladder, thirst and bowel, and U 0, 9 and 18 pick the empty, full or half icon. Tests that
 * change SurvivalConfig flags or the config file put them back in finally, because the flags are
 * static and shared by all tests.
 */
package com.galrenix.bladder;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galrenix.bladder.client.TextureGenerator;
import com.galrenix.bladder.client.gui.SurvivalSettingsScreen;
import com.galrenix.bladder.config.SurvivalConfig;
import com.galrenix.bladder.data.IBladderData;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.class_433;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class ClientUiTest {

    @Test
    void hudFrameDrawsEachRowFromSyncedValues() {
        Main game = Main.start();
        IBladderData server = (IBladderData) game.player;
        server.setBladder(55f);
        server.setThirst(47f);
        server.setBowel(90f);
        server.setInsomniaTicks(50000);
        server.setTemperature(50f);
        // Three ticks let the server values reach the client player that the HUD reads from.
        game.tick(3);
        // Cleared here so the log holds only the blend calls made while drawing this one frame.
        RenderSystem.BLEND_LOG.clear();
        List<String> frame = hud(game);
        // Each icon stands for 10 points, and every row draws 10 empty backgrounds. Thirst 47
        // shows 4 full and 1 half, bladder 55 shows 5 and 1, and bowel 90 shows 9 and none.
        assertEquals(List.of(10L, 4L, 1L), icons(frame, 9), "thirst: 10 empty, 4 full, 1 half");
        assertEquals(List.of(10L, 5L, 1L), icons(frame, 0), "bladder");
        assertEquals(List.of(10L, 9L, 0L), icons(frame, 48), "bowel");
        // An insomnia count of 50000 ticks is enough to draw the eye icon and the eyelid overlay:
        // a fill from the origin 427 wide, plus a gradient.
        assertTrue(frame.stream().anyMatch(l -> l.contains("u=40 v=18 w=18 h=12")), "eye");
        assertTrue(frame.stream().anyMatch(l -> l.startsWith("fill 0 0 427 ")) && frame.stream().anyMatch(l -> l.startsWith("gradient 0 ")), "eyelids");
        assertTrue(frame.stream().anyMatch(l -> l.contains("u=48 v=32 w=16 h=16")), "badge icon");
        // Temperature 50 appears on the badge as +38°C, at this position and in this colour.
        assertTrue(frame.contains("text \"+38°C\" x=29 y=14 #FFFFA726"), "badge text");
        // Blending must be switched on once and off once over the whole frame.
        assertEquals(List.of("blend on", "blend off"), RenderSystem.BLEND_LOG);
    }

    @Test
    void hudSectionsShowOnlyWhenEnabledAndVisible() {
        Main game = Main.start();
        // Frame with every section on, kept so the bowel row can be compared once bladder is off.
        List<String> all = hud(game);
        SurvivalConfig.enableBladder = false;
        try {
            List<String> frame = hud(game);
            // With bladder off, no icon of any kind is drawn at V 0.
            assertEquals(List.of(0L, 0L, 0L), icons(frame, 0));
            // The bowel row moves down into the bladder's place.
            assertEquals(row(all, 0), row(frame, 48).replace("v=48", "v=0"));
        } finally {
            SurvivalConfig.enableBladder = true;
        }
        // With option field_1842 set, the hud command reports nothing drawn; the same holds for a
        // creative player.
        game.client.field_1690.field_1842 = true;
        assertEquals("Nothing drawn", game.run("hud"));
        game.client.field_1690.field_1842 = false;
        game.clientPlayer.setCreative(true);
        assertEquals("Nothing drawn", game.run("hud"));
    }

    @Test
    void pauseMenuButtonOpensSettingsThatToggleAndSave() throws Exception {
        Main game = Main.start();
        // The file SurvivalConfig is expected to write. Its bytes are kept so the finally block
        // can restore it exactly, or delete it if it did not exist.
        Path file = Path.of("config", "galrenix_survutils.json");
        byte[] before = Files.exists(file) ? Files.readAllBytes(file) : null;
        try {
            // The stand-in menu's lowest button sits at 240 / 4 + 8 + 4 * 24 = 164.
            String menu = game.run("menu");
            // Save and Quit to Title sits one 24-pixel step lower, at 188.
            assertTrue(menu.contains("[Survival Settings] x=111 y=164") && menu.contains("[Save and Quit to Title] x=111 y=188"), menu);
            game.run("click Survival Settings");
            assertTrue(game.client.currentScreen instanceof SurvivalSettingsScreen);
            // One click flips the flag, relabels the button with a red OFF (§c) and saves at once,
            // which the file check below depends on.
            assertTrue(game.run("click Thirst: ON").contains("[Thirst: §cOFF]"));
            assertFalse(SurvivalConfig.enableThirst);
            assertTrue(Files.readString(file).contains("\"enableThirst\": false"));
            game.run("click Done");
            // Done goes back to the class_433 screen that the settings were opened from.
            assertTrue(game.client.currentScreen instanceof class_433);
        } finally {
            SurvivalConfig.enableThirst = true;
            if (before == null) Files.deleteIfExists(file); else Files.write(file, before);
        }
    }

    @Test
    void textureGeneratorWritesTheSheetTheHudDrawsFrom() throws Exception {
        // Writes to a fresh temporary directory so the bundled resource is never overwritten.
        File file = Files.createTempDirectory("sheet").resolve("bladder_icons.png").toFile();
        TextureGenerator.saveToFile(file);
        BufferedImage sheet = ImageIO.read(file);
        assertEquals(256, sheet.getWidth());
        assertEquals(256, sheet.getHeight());
        // A region passes if any pixel in it is fully opaque. The bowel row at V 48 must have none
        // in the generated sheet.
        assertTrue(opaque(sheet, 0, 0, 45, 9), "bladder");
        assertTrue(opaque(sheet, 0, 9, 45, 9), "thirst");
        assertTrue(opaque(sheet, 40, 18, 18, 12), "eye");
        assertTrue(opaque(sheet, 48, 32, 16, 16), "temperature");
        assertFalse(opaque(sheet, 0, 48, 256, 9), "bowel row stays blank");
        BufferedImage committed = ImageIO.read(getClass().getResource("/assets/galrenix_survutils/textures/gui/bladder_icons.png"));
        // The generated sheet must match the bundled resource pixel for pixel.
        assertArrayEquals(sheet.getRGB(0, 0, 256, 256, null, 0, 256), committed.getRGB(0, 0, 256, 256, null, 0, 256));
    }

    private static List<String> hud(Main game) { return List.of(game.run("hud").split("\n")); }

    // Empty, full and half icons in the row at this V.
    private static List<Long> icons(List<String> frame, int v) {
        // For U 0, 9 and 18, counts the lines that draw a 9-wide icon at this V, giving [empty,
        // full, half].
        return List.of(0, 9, 18).stream().map(u -> frame.stream().filter(l -> l.contains(" u=" + u + " v=" + v + " w=9")).count()).toList();
    }

    /**
     * Joins every 9-wide draw line at this V, so two rows can be compared as text.
     */
    private static String row(List<String> frame, int v) { return String.join("\n", frame.stream().filter(l -> l.contains(" v=" + v + " w=9")).toList()); }

    private static boolean opaque(BufferedImage image, int x, int y, int w, int h) {
        // Alpha is the top byte of getRGB, taken with an unsigned shift so that 255 is not read as
        // negative.
        for (int i = x; i < x + w; i++) for (int j = y; j < y + h; j++) if (image.getRGB(i, j) >>> 24 == 255) return true;
        return false;
    }
}
