// Stand-in for Minecraft's SoundEvents: the sounds the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14653 = of("block.grass.place");
    public static final class_3414 field_14709 = of("entity.player.levelup");
    public static final class_3414 field_15037 = of("block.grass.break");
    public static final class_3414 field_15102 = of("block.fire.extinguish");
    public static final class_3414 field_15126 = of("item.bucket.fill");
    public static final class_3414 field_15237 = of("block.water.ambient");
    public static final class_3414 field_20613 = of("entity.generic.drink");
    public static final class_3414 field_28035 = of("block.pointed_dripstone.drip_water");
    public static final class_3414 field_33433 = of("item.bone_meal.use");
    /**
     * Not registered here; Minecraft adds each event to the sound-event registry.
     */
    private static class_3414 of(String id) { return class_3414.method_47908(new class_2960("minecraft", id)); }
}
