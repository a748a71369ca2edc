// Stand-in for Minecraft's Potions: water and one other.
package net.minecraft;

public class class_1847 {
    public static final class_1842 EMPTY = new class_1842("minecraft:empty");
    public static final class_1842 field_8991 = new class_1842("minecraft:water");
    public static final class_1842 HEALING = new class_1842("minecraft:healing");
}
