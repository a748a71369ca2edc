// Stand-in for Minecraft's DustParticleEffect: a coloured dust.
package net.minecraft;

import org.joml.Vector3f;

public class class_2390 implements class_2394 {
    private final Vector3f color;
    private final float scale;
    /**
     * Scale is not clamped; Minecraft clamps it to 0.01–4.
     */
    public class_2390(Vector3f color, float scale) { this.color = color; this.scale = scale; }
    @Override public String toString() { return "dust " + color + " " + scale; }
}
