package com.galrenix.bladder.item;

import net.minecraft.class_1792;

/**
 * Smelted into organic fertilizer; the furnace hands back the empty bucket.
 */
public class WasteBucketItem extends class_1792 {

    public WasteBucketItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
