// Stand-in for Minecraft's ArmorItem: its material.
package net.minecraft;

public class class_1738 extends class_1792 {
    private final class_1741 material;
    public class_1738(class_1741 material, class_1793 settings) { super(settings); this.material = material; }
    public class_1741 method_7686() { return material; }
}
