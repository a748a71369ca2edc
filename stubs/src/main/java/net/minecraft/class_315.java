// Stand-in for Minecraft's GameOptions: the hud-hidden flag.
package net.minecraft;

public class class_315 {
    public boolean field_1842;
}
