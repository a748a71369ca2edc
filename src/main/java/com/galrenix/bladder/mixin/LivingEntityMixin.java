/*
 * Adjusts a player's survival values whenever a living entity consumes an item, on the server
 * only. The active stack comes from the shadowed method_6030, and only the first matching branch
 * runs. Four branches make fixed changes for specific items. The last handles ordinary food and a
 * passThrough list of risky items. Each change is gated by its own SurvivalConfig flag, and random
 * rolls use the player's own random source.
 */
package com.galrenix.bladder.mixin;

import com.galrenix.bladder.config.SurvivalConfig;
import com.galrenix.bladder.data.IBladderData;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1812;
import net.minecraft.class_1844;
import net.minecraft.class_1847;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    @Shadow
    public abstract class_1799 method_6030();

    /**
     * Injected at HEAD, so the active stack is read before the original consumeItem acts on it.
     */
    @Inject(method = "consumeItem", at = @At("HEAD"))
    private void onConsumeItem(CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;
        if (entity.method_37908().method_8608()) return;
        if (!(entity instanceof class_1657 player)) return;

        class_1799 stack = method_6030();
        // A null or empty active stack ends the hook with no changes.
        if (stack == null || stack.method_7960()) return;

        IBladderData data = (IBladderData) player;

        // Instances of class_1812 and the single item field_8574 share this branch. None of the
        // first four branches caps its sums here, so thirst 80 + 45 passes 125 to setThirst.
        if (stack.method_7909() instanceof class_1812 || stack.method_31574(class_1802.field_8574)) {
            if (SurvivalConfig.enableBladder) data.setBladder(data.getBladder() + 30f);
            if (SurvivalConfig.enableThirst) data.setThirst(data.getThirst() + 45f);
            if (SurvivalConfig.enableTemperature) data.setTemperature(data.getTemperature() - 15f);
            
            // Chance for contaminated water food poisoning (only if enabled)
            if (SurvivalConfig.enableFoodPoisoning && class_1844.method_8063(stack) == class_1847.field_8991) {
                if (player.method_6051().method_43057() < 0.45F) { // 45% chance
                    // Both effects use amplifier 0, with durations 200 and 100.
                    player.method_6092(new class_1293(class_1294.field_5916, 200, 0));
                    player.method_6092(new class_1293(class_1294.field_5899, 100, 0));
                }
            }
        } else if (stack.method_31574(class_1802.field_8103)) {
            if (SurvivalConfig.enableBladder) data.setBladder(data.getBladder() + 30f);
            if (SurvivalConfig.enableThirst) data.setThirst(data.getThirst() + 40f);
            if (SurvivalConfig.enableTemperature) data.setTemperature(data.getTemperature() - 10f);
        } else if (stack.method_31574(class_1802.field_20417)) {
            if (SurvivalConfig.enableBladder) data.setBladder(data.getBladder() + 25f);
            if (SurvivalConfig.enableThirst) data.setThirst(data.getThirst() + 25f);
            if (SurvivalConfig.enableTemperature) data.setTemperature(data.getTemperature() + 5f);
        } else if (stack.method_31574(class_1802.field_8208) || stack.method_31574(class_1802.field_8515) || stack.method_31574(class_1802.field_8308) || stack.method_31574(class_1802.field_8766)) {
            if (SurvivalConfig.enableBladder) data.setBladder(data.getBladder() + 25f);
            if (SurvivalConfig.enableBowel) data.setBowel(data.getBowel() + 20f);
            if (SurvivalConfig.enableThirst) data.setThirst(data.getThirst() + 30f);
            if (SurvivalConfig.enableTemperature) data.setTemperature(data.getTemperature() + 20f);
        } else {
            // Foods that can cause food poisoning instead of adding to the bowel normally
            boolean passThrough = stack.method_31574(class_1802.field_8511) ||
                                stack.method_31574(class_1802.field_8046) ||
                                stack.method_31574(class_1802.field_8389) ||
                                stack.method_31574(class_1802.field_8726) ||
                                stack.method_31574(class_1802.field_8748) ||
                                stack.method_31574(class_1802.field_8504);
            // Ordinary food adds 15 to bowel. Items that are neither food (method_19267 false) nor
            // on the list change nothing.
            if (stack.method_19267() && !passThrough) {
                // Digestion: other food adds to the bowel
                if (SurvivalConfig.enableBowel) {
                    data.setBowel(data.getBowel() + 15f);
                }
            } else if (SurvivalConfig.enableFoodPoisoning && passThrough) {
                if (player.method_6051().method_43057() < 0.7F) { // 70% chance
                    // On a hit, three effects apply: the first with duration 300 at amplifier 1,
                    // then 160 and 100 at amplifier 0.
                    player.method_6092(new class_1293(class_1294.field_5903, 300, 1));
                    player.method_6092(new class_1293(class_1294.field_5916, 160, 0));
                    player.method_6092(new class_1293(class_1294.field_5899, 100, 0));
                }
                // Increased bowel waste output from eating bad food
                if (SurvivalConfig.enableBowel) {
                    // Only this update caps at 100, so bowel 95 becomes 100, not 105. The gain
                    // applies whether or not the roll above hit.
                    data.setBowel(Math.min(100f, data.getBowel() + 10f));
                }
            }
        }
    }
}
