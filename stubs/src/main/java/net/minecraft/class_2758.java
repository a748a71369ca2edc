// Stand-in for Minecraft's IntProperty: an int property with a maximum.
package net.minecraft;

public class class_2758 extends class_2769<Integer> {
    public final int max;
    public class_2758(String name, int max) { super(name); this.max = max; }
}
