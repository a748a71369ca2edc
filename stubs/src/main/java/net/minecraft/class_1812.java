// Stand-in for Minecraft's PotionItem: drunk like a drink, leaves a glass bottle.
package net.minecraft;

/**
 * Drinking applies no potion effects and records no stat or criterion, unlike the game.
 */
public class class_1812 extends class_1792 {
    public class_1812(class_1793 settings) { super(settings); }
    @Override public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_5328.method_29282(world, user, hand); }
    @Override public int method_7881(class_1799 stack) { return 32; }
    @Override public class_1839 method_7853(class_1799 stack) { return class_1839.field_8946; }
    @Override public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (user instanceof class_1657 p && p.method_31549().field_7477) return stack;
        stack.method_7934(1);
        if (stack.method_7960()) return new class_1799(class_1802.field_8469);
        if (user instanceof class_1657 p) p.method_31548().method_7394(new class_1799(class_1802.field_8469));
        return stack;
    }
}
