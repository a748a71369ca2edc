// Stand-in for Minecraft's KeyBinding: a named key whose pressed state the host sets.
package net.minecraft;

public class class_304 {
    private final String translationKey, category;
    private final int code;
    private boolean pressed;
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) { this.translationKey = translationKey; this.code = code; this.category = category; }
    public String getTranslationKey() { return translationKey; }
    public int getCode() { return code; }
    public boolean method_1434() { return pressed; }
    public void setPressed(boolean pressed) { this.pressed = pressed; }
}
