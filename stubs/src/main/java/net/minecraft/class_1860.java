// Stand-in for Minecraft's Recipe.
package net.minecraft;

/**
 * Has no recipe type method, unlike the game's interface.
 */
public interface class_1860<C extends class_1263> {
    boolean method_8115(C inventory, class_1937 world);
    class_1799 method_8116(C inventory, class_5455 registryManager);
    boolean method_8113(int width, int height);
    class_1799 method_8110(class_5455 registryManager);
    class_1865<?> method_8119();
    class_2960 getId();
}
