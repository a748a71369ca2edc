// Stand-in for Minecraft's ArmorItem: a material and the slot it is worn in.
package net.minecraft;

public class class_1738 extends class_1792 {
    private final class_1741 material;
    private final class_1304 slot;
    public class_1738(class_1741 material, class_1304 slot, class_1793 settings) { super(settings); this.material = material; this.slot = slot; }
    public class_1741 method_7686() { return material; }
    public class_1304 getSlotType() { return slot; }
}
