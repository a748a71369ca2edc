// Stand-in for Minecraft's MathHelper: the three functions the mod calls.
package net.minecraft;

public class class_3532 {
    public static float method_15374(float f) { return (float) Math.sin(f); }
    public static float method_15362(float f) { return (float) Math.cos(f); }
    public static int method_15386(float f) { return (int) Math.ceil(f); }
}
