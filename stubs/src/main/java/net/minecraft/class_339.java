// Stand-in for Minecraft's ClickableWidget: position, size and message.
package net.minecraft;

public abstract class class_339 implements class_4068, class_364 {
    protected int x, y, width, height;
    protected class_2561 message;
    protected class_339(int x, int y, int width, int height, class_2561 message) { this.x = x; this.y = y; this.width = width; this.height = height; this.message = message; }
    public int getX() { return x; }
    public int method_46427() { return y; }
    public void method_46419(int y) { this.y = y; }
    public class_2561 getMessage() { return message; }
    public void method_25355(class_2561 message) { this.message = message; }
    /**
     * Draws only the centred message, passing no renderer, and skips Minecraft's visibility check
     * and hover update.
     */
    @Override public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { context.method_27534(null, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFF); }
}
