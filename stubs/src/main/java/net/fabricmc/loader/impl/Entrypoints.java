// Stand-in for Fabric Loader's entry point runner: reads every fabric.mod.json and runs its main, then client, entry points once.
package net.fabricmc.loader.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class Entrypoints {
    private static boolean ran;

    public static synchronized void runOnce() {
        if (ran) return;
        ran = true;
        List<JsonObject> mods = mods();
        run(mods, "main", o -> ((ModInitializer) o).onInitialize());
        run(mods, "client", o -> ((ClientModInitializer) o).onInitializeClient());
    }

    public static List<JsonObject> mods() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            // Only the system class loader is searched for fabric.mod.json files.
            for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("fabric.mod.json"))) {
                try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(in).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return mods;
    }

    private static void run(List<JsonObject> mods, String kind, Consumer<Object> call) {
        for (JsonObject mod : mods) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            JsonArray classes = entrypoints == null ? null : entrypoints.getAsJsonArray(kind);
            if (classes == null) continue;
            // Each entry must be a plain class name with an accessible no-argument constructor;
            // Fabric Loader also accepts adapter objects and Class::member references.
            for (JsonElement name : classes) {
                try {
                    call.accept(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create entry point " + name.getAsString(), e);
                }
            }
        }
    }
}
