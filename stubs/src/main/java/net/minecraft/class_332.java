// Stand-in for Minecraft's DrawContext: no rendering, each draw call is recorded as one line of text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> calls = new ArrayList<>();
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) { calls.add(String.format("texture %s x=%d y=%d u=%d v=%d w=%d h=%d", texture, x, y, (int) u, (int) v, width, height)); }
    public void method_25294(int x1, int y1, int x2, int y2, int color) { calls.add(String.format("fill %d %d %d %d #%08X", x1, y1, x2, y2, color)); }
    public void method_25296(int x1, int y1, int x2, int y2, int colorStart, int colorEnd) { calls.add(String.format("gradient %d %d %d %d #%08X #%08X", x1, y1, x2, y2, colorStart, colorEnd)); }
    public int method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) { calls.add(String.format("text \"%s\" x=%d y=%d #%08X", text, x, y, color)); return x + renderer.getWidth(text); }
    /**
     * Records x as passed; Minecraft's draws the text starting half its width to the left.
     */
    public void method_27534(class_327 renderer, class_2561 text, int x, int y, int color) { calls.add(String.format("text \"%s\" centred x=%d y=%d #%08X", text.getString(), x, y, color)); }
}
