// Stand-in for Minecraft's Entity: position, motion, age, pose, host-set flags and the NBT save.
package net.minecraft;

public abstract class class_1297 {
    public int field_6012;
    protected class_1937 world;
    protected double x, y, z;
    protected float yaw, pitch;
    protected class_243 velocity = class_243.ZERO;
    protected class_4050 pose = class_4050.STANDING;
    public boolean touchingWater, submerged, sprinting, onFire, inLava, swimming, removed;
    protected int frozenTicks, air = 300;
    protected class_1297(class_1937 world) { this.world = world; }
    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public void setPosition(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_2338 method_24515() { return class_2338.ofFloored(x, y, z); }
    public float method_36454() { return yaw; }
    public void setRotation(float yaw, float pitch) { this.yaw = yaw; this.pitch = pitch; }
    /**
     * tickDelta is ignored; Minecraft interpolates pitch and yaw by it.
     */
    public class_243 method_5828(float tickDelta) {
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }
    public class_243 method_18798() { return velocity; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    public boolean method_5869() { return submerged; }
    public boolean method_5799() { return touchingWater || submerged; }
    public boolean method_5624() { return sprinting; }
    public void method_5728(boolean sprinting) { this.sprinting = sprinting; }
    public boolean method_5809() { return onFire; }
    public boolean method_5771() { return inLava; }
    public boolean method_5681() { return swimming; }
    public void method_46395() { onFire = false; }
    public int method_32312() { return frozenTicks; }
    public void method_32317(int ticks) { frozenTicks = ticks; }
    public int method_32315() { return 140; }
    public int method_5669() { return air; }
    public int method_5748() { return 300; }
    public class_4050 getPose() { return pose; }
    public void method_18380(class_4050 pose) { this.pose = pose; }
    public class_8109 method_48923() { return new class_8109(); }
    public boolean method_5643(class_1282 source, float amount) { return false; }
    public boolean method_5805() { return !removed; }
    public boolean method_7325() { return false; }
    public void method_31472() { removed = true; world.entities.remove(this); }
    public void method_32876(class_5712 event) {}
    /**
     * tick only counts age; fire, water and air are never updated here, unlike Minecraft.
     */
    public void tick() { field_6012++; }
    protected void method_5652(class_2487 nbt) {}
    protected void method_5749(class_2487 nbt) {}
    /**
     * Only X, Y, Z as floats and Age are written, so position loses double precision; Minecraft's
     * Entity writes a Pos list of doubles with motion, rotation and more.
     */
    public class_2487 writeNbt(class_2487 nbt) {
        nbt.method_10548("X", (float) x);
        nbt.method_10548("Y", (float) y);
        nbt.method_10548("Z", (float) z);
        nbt.method_10569("Age", field_6012);
        method_5652(nbt);
        return nbt;
    }
    public void readNbt(class_2487 nbt) {
        setPosition(nbt.method_10583("X"), nbt.method_10583("Y"), nbt.method_10583("Z"));
        field_6012 = nbt.method_10550("Age");
        method_5749(nbt);
    }
}
