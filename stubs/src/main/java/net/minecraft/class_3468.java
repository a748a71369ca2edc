// Stand-in for Minecraft's Stats: the stat types and the custom stat the mod uses.
package net.minecraft;

public class class_3468 {
    public static final class_3448<class_1792> field_15372 = new class_3448<>();
    public static final class_3448<class_2960> field_15419 = new class_3448<>();
    public static final class_2960 field_15429 = new class_2960("minecraft", "time_since_rest");
}
