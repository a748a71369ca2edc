package com.galrenix.bladder.item;

import net.minecraft.class_1792;

/**
 * Filled by BladderMod's use callbacks when used on waste.
 */
public class EmptyWasteBucketItem extends class_1792 {

    public EmptyWasteBucketItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
