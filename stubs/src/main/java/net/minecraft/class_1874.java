// Stand-in for Minecraft's AbstractCookingRecipe: one input, one output.
package net.minecraft;

/**
 * Matches slot 0 as the game does. Experience, group and category have no getters here.
 */
public abstract class class_1874 implements class_1860<class_1263> {
    protected final class_2960 id;
    protected final String group;
    protected final class_7709 category;
    protected final class_1856 input;
    protected final class_1799 output;
    protected final float experience;
    protected final int cookTime;
    public class_1874(class_2960 id, String group, class_7709 category, class_1856 input, class_1799 output, float experience, int cookTime) {
        this.id = id; this.group = group; this.category = category; this.input = input; this.output = output; this.experience = experience; this.cookTime = cookTime;
    }
    @Override public boolean method_8115(class_1263 inventory, class_1937 world) { return input.test(inventory.method_5438(0)); }
    @Override public class_1799 method_8116(class_1263 inventory, class_5455 registryManager) { return output.copy(); }
    @Override public boolean method_8113(int width, int height) { return true; }
    @Override public class_1799 method_8110(class_5455 registryManager) { return output; }
    @Override public class_2960 getId() { return id; }
    public int getCookTime() { return cookTime; }
}
