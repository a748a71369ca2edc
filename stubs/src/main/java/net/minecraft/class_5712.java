// Stand-in for Minecraft's GameEvent.
package net.minecraft;

public class class_5712 {
    /**
     * A bare named value, not a registered event as in Minecraft.
     */
    public static final class_5712 field_28734 = new class_5712("drink");
    private final String id;
    public class_5712(String id) { this.id = id; }
    @Override public String toString() { return id; }
}
