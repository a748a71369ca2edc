// Stand-in for Minecraft's GameMenuScreen: the pause menu's usual column of buttons.
package net.minecraft;

public class class_433 extends class_437 {
    public class_433(boolean showMenu) { super(class_2561.method_43470("Game Menu")); }
    @Override protected void method_25426() { method_20543(); }
    private void method_20543() {
        int x = field_22789 / 2 - 102, y = field_22790 / 4 + 8;
        String[] labels = {"Back to Game", "Advancements", "Options...", "Open to LAN", "Save and Quit to Title"};
        for (int i = 0; i < labels.length; i++) {
            // Only Back to Game acts here; Minecraft's other pause-menu buttons open their
            // screens.
            method_37063(class_4185.method_46430(class_2561.method_43470(labels[i]), i == 0 ? b -> field_22787.method_1507(null) : b -> {}).method_46434(x, y + i * 24, 204, 20).method_46431());
        }
    }
}
