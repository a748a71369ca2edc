/*
 * After this screen builds its widgets, adds a 204 by 20 "Survival Settings" button, centred
 * horizontally. It takes the place of the bottommost widget, which is pushed 24 pixels lower.
 * Clicking the button opens SurvivalSettingsScreen with this screen as its argument. Because it
 * hooks the end of initWidgets, the scan sees every widget the original method added.
 */
package com.galrenix.bladder.mixin;

import com.galrenix.bladder.client.gui.SurvivalSettingsScreen;

import net.minecraft.class_2561;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_433.class)
public abstract class GameMenuScreenMixin extends class_437 {

    protected GameMenuScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "initWidgets", at = @At("TAIL"))
    private void addSurvivalSettingsButton(CallbackInfo ci) {
        int buttonWidth = 204;
        int buttonHeight = 20;
        // Centres the button: with a screen width of 427, x = 213 - 102 = 111.
        int x = this.field_22789 / 2 - buttonWidth / 2;

        // Find the lowest widget; the new button takes its place.
        int maxLowestY = -1;
        class_339 lowestWidget = null;

        for (class_364 element : this.method_25396()) {
            if (element instanceof class_339 widget) {
                // The largest Y is the lowest on screen. Strict > keeps the first widget found
                // when two share a Y, and starting from -1 ignores widgets at negative Y.
                if (widget.method_46427() > maxLowestY) {
                    maxLowestY = widget.method_46427();
                    lowestWidget = widget;
                }
            }
        }

        // With no widget at Y of 0 or more, no button is added.
        if (lowestWidget != null) {
            int shiftedY = lowestWidget.method_46427() + 24;
            
            // Shift the lowest widget down to make room for the Survival Settings button
            lowestWidget.method_46419(shiftedY);

            // The button takes the moved widget's old Y: a widget at 168 moves to 192 and the
            // button sits at 168, ending at 188 and leaving a 4-pixel gap.
            this.method_37063(class_4185.method_46430(
                            class_2561.method_43470("Survival Settings"),
                            button -> this.field_22787.method_1507(new SurvivalSettingsScreen(this)))
                    .method_46434(x, shiftedY - 24, buttonWidth, buttonHeight)
                    .method_46431());
        }
    }
}
