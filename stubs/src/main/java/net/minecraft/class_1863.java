// Stand-in for Minecraft's RecipeManager: loads every data/*/recipes/*.json on the class path through its type's serializer and finds the first match.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads recipes from every class-path data folder instead of data packs, and matches by Java class
 * instead of by recipe type. A bad file is logged and skipped.
 */
public class class_1863 {
    private static final Logger LOGGER = LoggerFactory.getLogger("RecipeManager");
    private final Map<class_2960, class_1860<?>> recipes = new LinkedHashMap<>();
    public void load() {
        recipes.clear();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("data"))) {
                URI uri = url.toURI();
                if (!uri.getScheme().equals("jar")) { load(Path.of(uri)); continue; }
                try (FileSystem jar = FileSystems.newFileSystem(uri, Map.of())) { load(jar.getPath("data")); }
            }
        } catch (IOException | URISyntaxException e) { throw new IllegalStateException("Cannot read the recipes", e); }
        LOGGER.info("Loaded {} recipes", recipes.size());
    }
    private void load(Path data) throws IOException {
        List<Path> files;
        // Only files placed directly in a recipes folder count. The game also reads subfolders,
        // which gives ids with slashes.
        try (Stream<Path> walk = Files.walk(data, 3)) { files = walk.map(data::relativize).filter(p -> p.getNameCount() == 3 && p.getName(1).toString().equals("recipes") && p.toString().endsWith(".json")).sorted().toList(); }
        for (Path file : files) {
            String name = file.getFileName().toString();
            class_2960 id = new class_2960(file.getName(0).toString(), name.substring(0, name.length() - 5));
            try (Reader in = Files.newBufferedReader(data.resolve(file))) {
                JsonObject json = JsonParser.parseReader(in).getAsJsonObject();
                class_1865<?> serializer = class_7923.field_41189.get(new class_2960(json.get("type").getAsString()));
                if (serializer == null) throw new IllegalArgumentException("Invalid or unsupported recipe type '" + json.get("type").getAsString() + "'");
                recipes.put(id, serializer.read(id, json));
            } catch (RuntimeException e) { LOGGER.error("Parsing error loading recipe {}", id, e); }
        }
    }
    public class_1860<?> get(class_2960 id) { return recipes.get(id); }
    public <T extends class_1860<class_1263>> Optional<T> getFirstMatch(Class<T> type, class_1263 inventory, class_1937 world) {
        return recipes.values().stream().filter(type::isInstance).map(type::cast).filter(r -> r.method_8115(inventory, world)).findFirst();
    }
}
