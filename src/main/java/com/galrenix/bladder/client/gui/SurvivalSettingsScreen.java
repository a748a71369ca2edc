/*
 * Builds a settings screen of six toggle buttons plus a return button. Each toggle flips one
 * static flag in SurvivalConfig, calls SurvivalConfig.save() straight away, and then relabels
 * itself from the new value through getToggleText, so the label and the saved state change
 * together. The return button passes the stored parent to field_22787.method_1507. Drawing paints
 * the background, then a centred line of text, then the superclass's own drawing on top.
 */
package com.galrenix.bladder.client.gui;

import com.galrenix.bladder.config.SurvivalConfig;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;

public class SurvivalSettingsScreen extends class_437 {
    /**
     * Kept only so the last button can hand it back to field_22787.method_1507.
     */
    private final class_437 parent;

    public SurvivalSettingsScreen(class_437 parent) {
        super(class_2561.method_43470("Survival Settings"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Rows sit 22 apart (20 tall plus a 2 gap), starting a sixth of the way down field_22790.
        // With field_22790 at 240, startY is 40, the toggles fill 40 to 150 and the return button
        // sits at 180. The x of centerX - 100 centres a 200-wide button.
        int centerX = this.field_22789 / 2;
        int startY = this.field_22790 / 6;
        int buttonWidth = 200;
        int buttonHeight = 20;

        // The order is flip, then save, then relabel. Reading the flag again after the flip makes
        // the label show the value just saved, so ON becomes OFF.
        this.method_37063(class_4185.method_46430(getToggleText("Bladder", SurvivalConfig.enableBladder), button -> {
            SurvivalConfig.enableBladder = !SurvivalConfig.enableBladder;
            SurvivalConfig.save();
            button.method_25355(getToggleText("Bladder", SurvivalConfig.enableBladder));
        }).method_46434(centerX - 100, startY, buttonWidth, buttonHeight).method_46431());

        this.method_37063(class_4185.method_46430(getToggleText("Bowel", SurvivalConfig.enableBowel), button -> {
            SurvivalConfig.enableBowel = !SurvivalConfig.enableBowel;
            SurvivalConfig.save();
            button.method_25355(getToggleText("Bowel", SurvivalConfig.enableBowel));
        }).method_46434(centerX - 100, startY + 22, buttonWidth, buttonHeight).method_46431());

        this.method_37063(class_4185.method_46430(getToggleText("Thirst", SurvivalConfig.enableThirst), button -> {
            SurvivalConfig.enableThirst = !SurvivalConfig.enableThirst;
            SurvivalConfig.save();
            button.method_25355(getToggleText("Thirst", SurvivalConfig.enableThirst));
        }).method_46434(centerX - 100, startY + 44, buttonWidth, buttonHeight).method_46431());

        this.method_37063(class_4185.method_46430(getToggleText("Temperature", SurvivalConfig.enableTemperature), button -> {
            SurvivalConfig.enableTemperature = !SurvivalConfig.enableTemperature;
            SurvivalConfig.save();
            button.method_25355(getToggleText("Temperature", SurvivalConfig.enableTemperature));
        }).method_46434(centerX - 100, startY + 66, buttonWidth, buttonHeight).method_46431());

        this.method_37063(class_4185.method_46430(getToggleText("Insomnia", SurvivalConfig.enableInsomnia), button -> {
            SurvivalConfig.enableInsomnia = !SurvivalConfig.enableInsomnia;
            SurvivalConfig.save();
            button.method_25355(getToggleText("Insomnia", SurvivalConfig.enableInsomnia));
        }).method_46434(centerX - 100, startY + 88, buttonWidth, buttonHeight).method_46431());

        this.method_37063(class_4185.method_46430(getToggleText("Food Poisoning", SurvivalConfig.enableFoodPoisoning), button -> {
            SurvivalConfig.enableFoodPoisoning = !SurvivalConfig.enableFoodPoisoning;
            SurvivalConfig.save();
            button.method_25355(getToggleText("Food Poisoning", SurvivalConfig.enableFoodPoisoning));
        }).method_46434(centerX - 100, startY + 110, buttonWidth, buttonHeight).method_46431());

        // The return button sits 30 below the last toggle row rather than 22, which leaves a wider
        // gap above it.
        this.method_37063(class_4185.method_46430(class_5244.field_24334, button -> {
            this.field_22787.method_1507(parent);
        }).method_46434(centerX - 100, startY + 140, buttonWidth, buttonHeight).method_46431());
    }

    /**
     * §a and §c are Minecraft colour codes for green and red, so true gives "Bladder: §aON".
     */
    private class_2561 getToggleText(String feature, boolean enabled) {
        return class_2561.method_43470(feature + ": " + (enabled ? "§aON" : "§cOFF"));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The background goes first, the text second and the superclass last, so each later call
        // paints over the earlier ones.
        this.method_25420(context);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 16, 0xFFFFFF);
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
