// Stand-in for Minecraft's Items: the vanilla items the mod and its jobs use, registered by id.
package net.minecraft;

/**
 * Registers each item under a minecraft id when the class loads. Every item keeps the default max
 * count of 64, unlike the game, where stews, buckets, potions, snowballs and armor stack lower.
 */
public class class_1802 {
    public static final class_1792 AIR = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_16539 = register("lantern", plain());
    public static final class_1792 field_17346 = register("campfire", plain());
    public static final class_1792 field_20417 = register("honey_bottle", drink());
    public static final class_1792 field_22001 = register("soul_torch", plain());
    public static final class_1792 field_22016 = register("soul_lantern", plain());
    public static final class_1792 field_23842 = register("soul_campfire", plain());
    public static final class_1792 field_8046 = register("beef", food());
    public static final class_1792 field_8103 = register("milk_bucket", drink());
    public static final class_1792 field_8187 = register("lava_bucket", plain());
    public static final class_1792 field_8208 = register("mushroom_stew", food());
    public static final class_1792 field_8246 = register("snow_block", plain());
    /**
     * Stews and soups here are plain food that leaves no bowl, unlike the game.
     */
    public static final class_1792 field_8308 = register("rabbit_stew", food());
    public static final class_1792 field_8389 = register("porkchop", food());
    public static final class_1792 field_8469 = register("glass_bottle", plain());
    public static final class_1792 field_8504 = register("rabbit", food());
    public static final class_1792 field_8511 = register("rotten_flesh", food());
    public static final class_1792 field_8515 = register("beetroot_soup", food());
    public static final class_1792 field_8543 = register("snowball", plain());
    public static final class_1792 field_8574 = register("potion", new class_1812(new class_1792.class_1793()));
    public static final class_1792 field_8726 = register("chicken", food());
    public static final class_1792 field_8748 = register("mutton", food());
    public static final class_1792 field_8766 = register("suspicious_stew", food());
    public static final class_1792 field_8810 = register("torch", plain());
    public static final class_1792 BREAD = register("bread", food());
    public static final class_1792 STONE = register("stone", plain());
    public static final class_1792 LEATHER_CHESTPLATE = register("leather_chestplate", new class_1738(class_1740.field_7897, new class_1792.class_1793()));
    public static final class_1792 IRON_HELMET = register("iron_helmet", new class_1738(class_1740.IRON, new class_1792.class_1793()));
    public static final class_1792 IRON_CHESTPLATE = register("iron_chestplate", new class_1738(class_1740.IRON, new class_1792.class_1793()));
    public static final class_1792 IRON_LEGGINGS = register("iron_leggings", new class_1738(class_1740.IRON, new class_1792.class_1793()));
    public static final class_1792 IRON_BOOTS = register("iron_boots", new class_1738(class_1740.IRON, new class_1792.class_1793()));
    private static class_1792 plain() { return new class_1792(new class_1792.class_1793()); }
    private static class_1792 food() { return new class_1792(new class_1792.class_1793().food()); }
    private static class_1792 drink() { return new class_1792(new class_1792.class_1793().food()) {
        @Override public class_1839 method_7853(class_1799 stack) { return class_1839.field_8946; }
        // Milk here is a food that clears no effects. Both drinks give back their container only
        // when the stack runs out, and otherwise add no bottle to the inventory, unlike the game.
        @Override public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) { super.method_7861(stack, world, user); return stack.method_7960() ? new class_1799(this == field_8103 ? BUCKET : field_8469) : stack; }
    }; }
    public static final class_1792 BUCKET = register("bucket", plain());
    private static class_1792 register(String id, class_1792 item) { return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", id), item); }
}
