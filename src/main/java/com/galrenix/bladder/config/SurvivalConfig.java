/*
 * Keeps six static feature flags that the rest of the mod reads directly, and mirrors them to a
 * pretty-printed JSON file named after the mod id. load() parses the file into the private Data
 * shape and copies each field onto the statics. save() does the reverse: it copies the statics
 * into a fresh Data and writes it out. Both methods log I/O and parse failures instead of throwing
 * them.
 */
package com.galrenix.bladder.config;

import com.galrenix.bladder.BladderMod;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Feature switches, kept in one JSON file in the game's config folder. A missing file leaves the
 * defaults (everything on).
 */
public class SurvivalConfig {
    /**
     * A relative path, so it is resolved against the process's working directory.
     */
    private static final Path FILE = Paths.get("config", BladderMod.MOD_ID + ".json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static boolean enableBladder = true;
    public static boolean enableBowel = true;
    public static boolean enableThirst = true;
    public static boolean enableTemperature = true;
    public static boolean enableInsomnia = true;
    public static boolean enableFoodPoisoning = true;

    /**
     * The file's shape: one field per flag.
     */
    private static class Data {
        /**
         * Gson builds Data through its no-argument constructor, so any key missing from the file
         * keeps the true set here.
         */
        boolean enableBladder = true;
        boolean enableBowel = true;
        boolean enableThirst = true;
        boolean enableTemperature = true;
        boolean enableInsomnia = true;
        boolean enableFoodPoisoning = true;
    }

    public static void load() {
        Data data = new Data();
        if (Files.exists(FILE)) {
            try (Reader reader = Files.newBufferedReader(FILE)) {
                Data read = GSON.fromJson(reader, Data.class);
                // fromJson returns null for an empty file; keeping the fresh Data then gives every
                // flag its default.
                if (read != null) data = read;
            } catch (IOException | RuntimeException e) {
                // Gson reports malformed JSON with unchecked exceptions, so those are caught too.
                // data is still the fresh default here, so an unreadable file turns every flag on
                // rather than keeping earlier values.
                BladderMod.LOGGER.error("Could not read " + FILE, e);
            }
        }
        // The copy sits after the try, so every flag is assigned on every call, from the file or
        // from the defaults.
        enableBladder = data.enableBladder;
        enableBowel = data.enableBowel;
        enableThirst = data.enableThirst;
        enableTemperature = data.enableTemperature;
        enableInsomnia = data.enableInsomnia;
        enableFoodPoisoning = data.enableFoodPoisoning;
    }

    public static void save() {
        Data data = new Data();
        data.enableBladder = enableBladder;
        data.enableBowel = enableBowel;
        data.enableThirst = enableThirst;
        data.enableTemperature = enableTemperature;
        data.enableInsomnia = enableInsomnia;
        data.enableFoodPoisoning = enableFoodPoisoning;
        try {
            // Creates the config folder first, because newBufferedWriter fails when the parent
            // directory does not exist.
            Files.createDirectories(FILE.getParent());
            try (Writer writer = Files.newBufferedWriter(FILE)) {
                GSON.toJson(data, writer);
            }
        } catch (IOException e) {
            BladderMod.LOGGER.error("Could not write " + FILE, e);
        }
    }
}
