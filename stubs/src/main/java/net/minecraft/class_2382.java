// Stand-in for Minecraft's Vec3i: an integer position.
package net.minecraft;

public class class_2382 {
    protected final int x, y, z;
    public class_2382(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }
    public double method_10262(class_2382 o) { double dx = x - o.x, dy = y - o.y, dz = z - o.z; return dx * dx + dy * dy + dz * dz; }
    @Override public boolean equals(Object o) { return o instanceof class_2382 v && v.x == x && v.y == y && v.z == z; }
    @Override public int hashCode() { return (x * 31 + y) * 31 + z; }
    /**
     * Gives x y z; Minecraft prints the class name with {x=…, y=…, z=…}.
     */
    @Override public String toString() { return x + " " + y + " " + z; }
}
