// Stand-in for Minecraft's Screen: title, size, its drawables and children.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_4068, class_364 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    public int field_22789, field_22790;
    protected class_327 field_22793;
    private final List<class_4068> drawables = new ArrayList<>();
    private final List<class_364> children = new ArrayList<>();
    protected class_437(class_2561 title) { field_22785 = title; }
    public class_2561 getTitle() { return field_22785; }
    public void init(class_310 client, int width, int height) {
        field_22787 = client; field_22793 = client.field_1772; field_22789 = width; field_22790 = height;
        drawables.clear(); children.clear();
        method_25426();
    }
    protected void method_25426() {}
    protected <T extends class_364 & class_4068> T method_37063(T child) { drawables.add(child); children.add(child); return child; }
    public List<? extends class_364> method_25396() { return children; }
    /**
     * Fills one flat colour, whereas Minecraft draws a gradient over a world and a texture without
     * one.
     */
    public void method_25420(class_332 context) { context.method_25294(0, 0, field_22789, field_22790, 0xC0101010); }
    @Override public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { for (class_4068 d : drawables) d.method_25394(context, mouseX, mouseY, delta); }
}
