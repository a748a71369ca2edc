// Stand-in for Minecraft's FurnaceBlock: carries LIT.
package net.minecraft;

public class class_3865 extends class_2248 {
    public static final class_2746 field_11105 = new class_2746("lit");
    public class_3865(String id) { super(id, field_11105); }
}
