/*
 * Creates four items and registers them under the galrenix_survutils namespace when this class is
 * first loaded, then, once register() is called, adds them to four item-group entry events. Other
 * classes read these fields directly: the furnace mixin compares smelt results with
 * ORGANIC_FERTILIZER and puts EMPTY_WASTE_BUCKET into slot 0, and the item classes are built here
 * with their stack sizes and recipe remainders.
 */
package com.galrenix.bladder.item;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {
    public static final class_1792 EMPTY_WASTE_BUCKET = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("galrenix_survutils", "empty_waste_bucket"),
            new EmptyWasteBucketItem(new FabricItemSettings().maxCount(16))
    );
    /**
     * Static fields initialise top to bottom, so EMPTY_WASTE_BUCKET already holds its registered
     * item when it is passed here as the recipe remainder; moving this field above it would pass
     * null.
     */
    public static final class_1792 WASTE_BUCKET = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("galrenix_survutils", "waste_bucket"),
            new WasteBucketItem(new FabricItemSettings().maxCount(1).recipeRemainder(EMPTY_WASTE_BUCKET))
    );
    public static final class_1792 ORGANIC_FERTILIZER = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("galrenix_survutils", "organic_fertilizer"),
            new OrganicFertilizerItem(new FabricItemSettings().maxCount(64))
    );
    /**
     * Its recipe remainder, class_1802.field_8469, is the same item PurifiedWaterItem hands back
     * after drinking.
     */
    public static final class_1792 PURIFIED_WATER = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("galrenix_survutils", "purified_water"),
            new PurifiedWaterItem(new FabricItemSettings().maxCount(16).recipeRemainder(class_1802.field_8469))
    );

    /**
     * Only attaches group listeners; calling this static method also forces the class to load,
     * which is what runs the registrations above. PURIFIED_WATER and ORGANIC_FERTILIZER are each
     * listed in two groups.
     */
    public static void register() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.method_45421(EMPTY_WASTE_BUCKET);
            entries.method_45421(WASTE_BUCKET);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(entries -> {
            entries.method_45421(PURIFIED_WATER);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            entries.method_45421(ORGANIC_FERTILIZER);
            entries.method_45421(PURIFIED_WATER);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(entries -> {
            entries.method_45421(ORGANIC_FERTILIZER);
        });
    }
}
