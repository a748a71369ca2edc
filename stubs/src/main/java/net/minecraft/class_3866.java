// Stand-in for Minecraft's FurnaceBlockEntity.
package net.minecraft;

public class class_3866 extends class_2609 {
}
