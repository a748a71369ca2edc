/*
 * Registers both recipe serializers under the galrenix_survutils namespace and stores each one in
 * its recipe class's static SERIALIZER field, so register must run before any recipe returns its
 * serializer.
 */
package com.galrenix.bladder.recipe;

import net.minecraft.class_1865;
import net.minecraft.class_1866;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3957;
import net.minecraft.class_7923;

public class ModRecipes {
    public static void register() {
        CooledArmorRecipe.SERIALIZER = class_2378.method_10230(class_7923.field_41189, new class_2960("galrenix_survutils", "crafting_special_cooled_armor"), new class_1866<>(CooledArmorRecipe::new));
        WasteBucketSmeltingRecipe.SERIALIZER = class_2378.method_10230(class_7923.field_41189, new class_2960("galrenix_survutils", "smelting_waste_bucket"), new class_3957<>(WasteBucketSmeltingRecipe::new, 200));
    }
}
