// Stand-in for Minecraft's RecipeSerializer: makes a recipe from its JSON.
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_1865<T extends class_1860<?>> {
    T read(class_2960 id, JsonObject json);
}
