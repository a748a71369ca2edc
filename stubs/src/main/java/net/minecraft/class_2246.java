// Stand-in for Minecraft's Blocks: the blocks the mod looks for, plus air, stone and a crop.
package net.minecraft;

/**
 * Furnace, blast furnace and smoker carry only LIT here, while Minecraft's also have FACING; the
 * campfires likewise lack Minecraft's FACING, SIGNAL_FIRE and WATERLOGGED.
 */
public class class_2246 {
    public static final class_2248 AIR = new class_2248("air");
    public static final class_2248 STONE = new class_2248("stone");
    public static final class_2248 WHEAT = new class_2302("wheat");
    public static final class_2248 field_10036 = new class_2248("fire");
    public static final class_2248 field_10092 = new class_2248("magma_block");
    public static final class_2248 field_10099 = new class_2248("wall_torch");
    public static final class_2248 field_10110 = new class_2248("frosted_ice");
    public static final class_2248 field_10164 = new class_2248("lava");
    public static final class_2248 field_10171 = new class_2248("glowstone");
    public static final class_2248 field_10181 = new class_3865("furnace");
    public static final class_2248 field_10225 = new class_2248("packed_ice");
    public static final class_2248 field_10295 = new class_2248("ice");
    public static final class_2248 field_10336 = new class_2248("torch");
    public static final class_2248 field_10384 = new class_2248("blue_ice");
    public static final class_2248 field_10477 = new class_2248("snow");
    public static final class_2248 field_10491 = new class_2248("snow_block");
    public static final class_2248 field_16333 = new class_3865("blast_furnace");
    public static final class_2248 field_16334 = new class_3865("smoker");
    public static final class_2248 field_16541 = new class_2248("lantern");
    public static final class_2248 field_17350 = new class_3922("campfire");
    public static final class_2248 field_22089 = new class_2248("soul_fire");
    public static final class_2248 field_22092 = new class_2248("soul_torch");
    public static final class_2248 field_22093 = new class_2248("soul_wall_torch");
    public static final class_2248 field_22110 = new class_2248("soul_lantern");
    public static final class_2248 field_22122 = new class_2248("shroomlight");
    public static final class_2248 field_23860 = new class_3922("soul_campfire");
    public static final class_2248 field_27879 = new class_2248("powder_snow");
}
