/*
 * Adds cooling lines to the tooltip of any stack whose tag has a true CooledArmor boolean, plus a
 * remaining-time line when CooledTicks is also present.
 */
package com.galrenix.bladder.mixin;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1792.class)
public class ItemMixin {

    @Inject(method = "appendTooltip", at = @At("TAIL"))
    private void appendCooledArmorTooltip(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context, CallbackInfo ci) {
        if (stack.method_7969() != null && stack.method_7969().method_10577("CooledArmor")) {
            tooltip.add(class_2561.method_43470("§b❄ Cooled (Heat Insulated)"));
            if (stack.method_7969().method_10545("CooledTicks")) {
                int ticks = stack.method_7969().method_10550("CooledTicks");
                // Integer division by 20 gives whole seconds, and negative ticks clamp to 0. For
                // example, 1250 ticks gives 62 seconds, shown as "1m 02s" because seconds under 10
                // get a leading zero.
                int totalSeconds = Math.max(0, ticks / 20);
                int minutes = totalSeconds / 60;
                int seconds = totalSeconds % 60;
                tooltip.add(class_2561.method_43470("§7Remaining: " + minutes + "m " + (seconds < 10 ? "0" : "") + seconds + "s"));
            }
        }
    }
}
