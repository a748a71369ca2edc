// Stand-in for Minecraft's AbstractFurnaceBlockEntity: an inventory of input, fuel and output slots, and the craft step.
package net.minecraft;

public abstract class class_2609 implements class_1263 {
    public final class_2371<class_1799> inventory = class_2371.ofSize(3, class_1799.field_8037);
    @Override public int method_5439() { return inventory.size(); }
    @Override public class_1799 method_5438(int slot) { return inventory.get(slot); }
    /**
     * Count is ignored, so the output slot can grow past 64, which Minecraft's check stops.
     */
    private static boolean method_11203(class_5455 registryManager, class_1860<?> recipe, class_2371<class_1799> slots, int count) {
        if (recipe == null || slots.get(0).method_7960()) return false;
        class_1799 output = recipe.method_8110(registryManager);
        class_1799 current = slots.get(2);
        if (current.method_7960()) slots.set(2, output.copy());
        else if (current.canStackWith(output)) current.setCount(current.getCount() + output.getCount());
        else return false;
        slots.get(0).method_7934(1);
        if (slots.get(0).method_7960()) slots.set(0, class_1799.field_8037);
        return true;
    }
    public boolean craft(class_5455 registryManager, class_1860<?> recipe) { return method_11203(registryManager, recipe, inventory, 64); }
}
