// Stand-in for Minecraft's StatusEffects: the effects the mod applies.
package net.minecraft;

/**
 * Only six of Minecraft's status effects exist here.
 */
public class class_1294 {
    public static final class_1291 field_38092 = new class_1291("minecraft:darkness");
    public static final class_1291 field_5899 = new class_1291("minecraft:poison");
    public static final class_1291 field_5903 = new class_1291("minecraft:hunger");
    public static final class_1291 field_5909 = new class_1291("minecraft:slowness");
    public static final class_1291 field_5916 = new class_1291("minecraft:nausea");
    public static final class_1291 field_5919 = new class_1291("minecraft:blindness");
}
