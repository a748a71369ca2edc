// Stand-in for Minecraft's CookingRecipeSerializer: reads group, category, ingredient, result, experience and cooking time.
package net.minecraft;

import com.google.gson.JsonObject;

/**
 * Reads the ingredient only from an "item" key, so a tag or an array fails here, while Minecraft's
 * serializer accepts all three forms.
 */
public class class_3957<T extends class_1874> implements class_1865<T> {
    private final class_3958<T> factory;
    private final int cookingTime;
    public class_3957(class_3958<T> factory, int cookingTime) { this.factory = factory; this.cookingTime = cookingTime; }
    @Override public T read(class_2960 id, JsonObject json) {
        String group = json.has("group") ? json.get("group").getAsString() : "";
        class_7709 category = class_7709.valueOf((json.has("category") ? json.get("category").getAsString() : "misc").toUpperCase());
        class_1792 input = item(json.getAsJsonObject("ingredient").get("item").getAsString());
        class_1799 result = new class_1799(item(json.get("result").getAsString()));
        float experience = json.has("experience") ? json.get("experience").getAsFloat() : 0f;
        int time = json.has("cookingtime") ? json.get("cookingtime").getAsInt() : cookingTime;
        return factory.create(id, group, category, class_1856.ofItems(input), result, experience, time);
    }
    private static class_1792 item(String id) {
        class_1792 item = class_7923.field_41178.get(new class_2960(id));
        if (item == null) throw new IllegalArgumentException("Unknown item '" + id + "'");
        return item;
    }
    public interface class_3958<T extends class_1874> { T create(class_2960 id, String group, class_7709 category, class_1856 input, class_1799 output, float experience, int cookTime); }
}
