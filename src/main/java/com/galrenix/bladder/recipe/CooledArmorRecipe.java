/*
 * Defines a special crafting recipe that accepts one class_1738 item plus field_8543 and
 * field_8246 slots, and returns a copy of that item with a larger CooledTicks value and a "Cooled
 * " name prefix. matches validates the grid and craft rescans it on its own, so both must change
 * together when the accepted items change. The overridden method_8115 and method_8116 cast the
 * generic inventory and delegate to these two methods, and method_8119 returns the serializer that
 * ModRecipes assigns.
 */
package com.galrenix.bladder.recipe;

import net.minecraft.class_1263;
import net.minecraft.class_1738;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5455;
import net.minecraft.class_7710;
import net.minecraft.class_8566;

public class CooledArmorRecipe extends class_1852 {
    /**
     * Null until ModRecipes.register assigns it, so method_8119 returns null if it is called
     * before registration.
     */
    public static class_1865<CooledArmorRecipe> SERIALIZER;
    public static final int TICKS_PER_SNOWBALL = 6000; // 5 minutes

    public CooledArmorRecipe(class_2960 id, class_7710 category) {
        super(id, category);
    }

    public boolean matches(class_8566 inv, class_1937 world) {
        class_1799 armorStack = class_1799.field_8037;
        int snowballs = 0;
        int snowSlots = 0;
        int totalItems = 0;
        // Fails on the first unknown item or on a second class_1738 item. Each accepted slot adds
        // 1 or 4 no matter how large its stack is.
        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 stack = inv.method_5438(i);
            if (!stack.method_7960()) {
                totalItems++;
                if (stack.method_7909() instanceof class_1738) {
                    if (!armorStack.method_7960()) return false; // Multiple armor items
                    armorStack = stack;
                } else if (stack.method_31574(class_1802.field_8543)) {
                    snowballs++;
                    snowSlots++;
                } else if (stack.method_31574(class_1802.field_8246)) {
                    snowballs += 4; // Counts as 4 snowballs
                    snowSlots++;
                } else {
                    return false; // Invalid item
                }
            }
        }
        // Example: armor plus a field_8246 slot and two field_8543 slots gives snowballs 6, snowSlots 3
        // and totalItems 4, which equals 1 + 3.
        return !armorStack.method_7960() && snowballs >= 1 && totalItems == (1 + snowSlots);
    }

    /**
     * Assumes matches has already passed. It skips unknown items, keeps the last class_1738 stack
     * if there are several, and returns an empty stack when it finds no armor or no counted unit.
     */
    public class_1799 craft(class_8566 inv, class_5455 registryManager) {
        class_1799 armorStack = class_1799.field_8037;
        int snowballs = 0;
        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 stack = inv.method_5438(i);
            if (!stack.method_7960()) {
                if (stack.method_7909() instanceof class_1738) {
                    armorStack = stack;
                } else if (stack.method_31574(class_1802.field_8543)) {
                    snowballs++;
                } else if (stack.method_31574(class_1802.field_8246)) {
                    snowballs += 4;
                }
            }
        }
        if (!armorStack.method_7960() && snowballs > 0) {
            class_1799 result = armorStack.method_46651(1);
            int currentTicks = 0;
            if (result.method_7985() && result.method_7969().method_10545("CooledTicks")) {
                currentTicks = result.method_7969().method_10550("CooledTicks");
            }
            // Example: an item already at 3000 ticks, with one field_8246 and one field_8543, gets
            // 3000 + 5 * 6000 = 33000.
            int newTicks = currentTicks + (snowballs * TICKS_PER_SNOWBALL);
            result.method_7948().method_10556("CooledArmor", true);
            result.method_7948().method_10569("CooledTicks", newTicks);
            // Prepend "Cooled " to the name if not already present
            String currentName = result.method_7964().getString();
            // Repeated cooling keeps adding ticks, but this check stops the name from becoming
            // "Cooled Cooled ...".
            if (!currentName.startsWith("Cooled ")) {
                result.method_7977(class_2561.method_43470("Cooled " + currentName));
            }
            return result;
        }
        return class_1799.field_8037;
    }

    @Override
    public boolean method_8113(int width, int height) {
        // Two cells is the smallest grid that can hold the armor item plus one counted slot.
        return width * height >= 2;
    }

    @Override
    public class_1865<?> method_8119() {
        return SERIALIZER;
    }

    @Override
    public class_1799 method_8116(class_1263 inventory, class_5455 registryManager) {
        // Throws ClassCastException if the inventory passed in is not a class_8566.
        return craft((class_8566) inventory, registryManager);
    }

    @Override
    public boolean method_8115(class_1263 inventory, class_1937 world) {
        return matches((class_8566) inventory, world);
    }
}
