// Stand-in for Minecraft's Input: the client's movement keys.
package net.minecraft;

public class class_744 {
    public float field_3905, field_3907;
    public boolean field_3904, field_3903;
}
