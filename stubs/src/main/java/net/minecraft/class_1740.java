// Stand-in for Minecraft's ArmorMaterials.
package net.minecraft;

public enum class_1740 implements class_1741 {
    field_7897, IRON, DIAMOND
}
