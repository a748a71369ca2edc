// Stand-in for Minecraft's PotionUtil: reads and writes the stack's Potion tag.
package net.minecraft;

public class class_1844 {
    public static class_1842 method_8063(class_1799 stack) {
        String id = stack.method_7969() == null ? "" : stack.method_7969().getString("Potion");
        for (class_1842 p : new class_1842[] {class_1847.field_8991, class_1847.HEALING}) if (p.getId().equals(id)) return p;
        return class_1847.EMPTY;
    }
    public static class_1799 setPotion(class_1799 stack, class_1842 potion) { stack.method_7948().putString("Potion", potion.getId()); return stack; }
}
