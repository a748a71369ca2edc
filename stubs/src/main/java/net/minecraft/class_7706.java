// Stand-in for Minecraft's ItemGroups: the four groups the mod adds to.
package net.minecraft;

public class class_7706 {
    public static final class_5321<class_1761> field_40743 = new class_5321<>(new class_2960("natural_blocks"));
    public static final class_5321<class_1761> field_41060 = new class_5321<>(new class_2960("tools_and_utilities"));
    public static final class_5321<class_1761> field_41061 = new class_5321<>(new class_2960("food_and_drinks"));
    public static final class_5321<class_1761> field_41062 = new class_5321<>(new class_2960("ingredients"));
}
