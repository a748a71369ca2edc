/*
 * Hooks the end of the furnace's craftRecipe so that a smelt producing ORGANIC_FERTILIZER refills
 * an emptied slot 0 with an EMPTY_WASTE_BUCKET.
 */
package com.galrenix.bladder.mixin;

import com.galrenix.bladder.item.ModItems;

import net.minecraft.class_1799;
import net.minecraft.class_1860;
import net.minecraft.class_2371;
import net.minecraft.class_2609;
import net.minecraft.class_5455;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2609.class)
public abstract class AbstractFurnaceBlockEntityMixin {

    @Inject(method = "craftRecipe", at = @At("TAIL"))
    private static void preserveEmptyWasteBucketOnSmelt(class_5455 registryManager, @Nullable class_1860<?> recipe, class_2371<class_1799> slots, int count, CallbackInfoReturnable<Boolean> cir) {
        // Only the recipe's result is checked, not its input, so any recipe whose result matches
        // ORGANIC_FERTILIZER qualifies. It runs whatever craftRecipe returned in cir.
        if (recipe != null && recipe.method_8110(registryManager).method_31574(ModItems.ORGANIC_FERTILIZER)) {
            // A null or empty slot list is skipped.
            if (slots != null && !slots.isEmpty()) {
                class_1799 fuelStack = slots.get(0);
                // If smelting used up the input slot, put an Empty Waste Bucket back there
                // so players don't lose their buckets.
                if (fuelStack.method_7960()) {
                    // WASTE_BUCKET stacks to one, so smelting one leaves slot 0 empty. If slot 0
                    // still holds anything, it is left alone and nothing is added.
                    slots.set(0, new class_1799(ModItems.EMPTY_WASTE_BUCKET));
                }
            }
        }
    }
}
