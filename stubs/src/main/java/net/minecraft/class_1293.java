// Stand-in for Minecraft's StatusEffectInstance: an effect with duration and amplifier that counts down.
package net.minecraft;

public class class_1293 {
    private final class_1291 type;
    private int duration, amplifier;
    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) { this.type = type; this.duration = duration; this.amplifier = amplifier; }
    public class_1293(class_1291 type, int duration, int amplifier) { this(type, duration, amplifier, false, true, true); }
    public int method_5584() { return duration; }
    public int getAmplifier() { return amplifier; }
    public class_1291 getEffectType() { return type; }
    /**
     * A weaker but longer effect is simply rejected, where Minecraft keeps it as a hidden effect
     * to resume later.
     */
    public boolean upgrade(class_1293 that) {
        if (that.amplifier > amplifier || that.amplifier == amplifier && that.duration > duration) { amplifier = that.amplifier; duration = that.duration; return true; }
        return false;
    }
    public boolean tick() { return --duration > 0; }
    @Override public String toString() { return type + " x" + (amplifier + 1) + " " + duration + "t"; }
}
