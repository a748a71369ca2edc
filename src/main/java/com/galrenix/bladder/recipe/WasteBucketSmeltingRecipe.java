/*
 * Smelting recipe whose result is fixed in code. Whatever input, result stack and cook time the
 * serializer passes to the constructor, both result methods return two
 * ModItems.ORGANIC_FERTILIZER.
 */
package com.galrenix.bladder.recipe;

import com.galrenix.bladder.item.ModItems;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_2960;
import net.minecraft.class_3861;
import net.minecraft.class_3957;
import net.minecraft.class_5455;
import net.minecraft.class_7709;

public class WasteBucketSmeltingRecipe extends class_3861 {
    public static class_3957<WasteBucketSmeltingRecipe> SERIALIZER;

    public WasteBucketSmeltingRecipe(class_2960 id, String group, class_7709 category, class_1856 input, class_1799 output, float experience, int cookTime) {
        super(id, group, category, input, output, experience, cookTime);
    }

    @Override
    public class_1799 method_8116(class_1263 inventory, class_5455 registryManager) {
        // A new stack is made on each call, so a caller that changes its count cannot change later
        // results; method_8110 below does the same.
        return new class_1799(ModItems.ORGANIC_FERTILIZER, 2);
    }

    @Override
    public class_1799 method_8110(class_5455 registryManager) {
        return new class_1799(ModItems.ORGANIC_FERTILIZER, 2);
    }
}
