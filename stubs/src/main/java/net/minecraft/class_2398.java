// Stand-in for Minecraft's ParticleTypes: the particles the mod spawns.
package net.minecraft;

public class class_2398 {
    /**
     * Not registered here, unlike Minecraft's particle types.
     */
    public static final class_2400 field_11204 = new class_2400("minecraft:cloud");
    public static final class_2400 field_11211 = new class_2400("minecraft:happy_villager");
    public static final class_2400 field_11233 = new class_2400("minecraft:squid_ink");
    public static final class_2400 field_11251 = new class_2400("minecraft:smoke");
    public static final class_2400 field_17741 = new class_2400("minecraft:composter");
}
