/*
 * Creates the lullaby sound event from a fixed id and registers it under that same id when
 * register is called.
 */
package com.galrenix.bladder.sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {
    public static final class_2960 LULLABY_ID = new class_2960("galrenix_survutils", "lullaby");
    public static final class_3414 LULLABY = class_3414.method_47908(LULLABY_ID);

    public static void register() {
        class_2378.method_10230(class_7923.field_41172, LULLABY_ID, LULLABY);
    }
}
