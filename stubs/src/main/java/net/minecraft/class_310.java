// Stand-in for Minecraft's MinecraftClient: the client's player, options, window, text renderer and screen.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public class_437 currentScreen;
    private final class_1041 window = new class_1041();
    public class_310() { instance = this; }
    public static class_310 method_1551() { return instance; }
    public class_1041 method_22683() { return window; }
    public void method_1507(class_437 screen) {
        currentScreen = screen;
        if (screen != null) screen.init(this, window.method_4486(), window.method_4502());
    }
    /**
     * Always runs at once; Minecraft's client queues tasks sent from other threads.
     */
    public void execute(Runnable task) { task.run(); }
}
