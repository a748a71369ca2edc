// Stand-in for Minecraft's SpecialRecipeSerializer: reads the category and calls the factory.
package net.minecraft;

import com.google.gson.JsonObject;

/**
 * An unknown category throws here, while the game falls back to misc.
 */
public class class_1866<T extends class_3955> implements class_1865<T> {
    private final class_7711<T> factory;
    public class_1866(class_7711<T> factory) { this.factory = factory; }
    @Override public T read(class_2960 id, JsonObject json) {
        String category = json.has("category") ? json.get("category").getAsString() : "misc";
        return factory.create(id, class_7710.valueOf(category.toUpperCase()));
    }
    public interface class_7711<T extends class_3955> { T create(class_2960 id, class_7710 category); }
}
