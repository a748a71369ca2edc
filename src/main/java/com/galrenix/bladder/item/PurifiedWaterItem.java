/*
 * Implements a drinkable item whose finish-use method raises thirst and bladder and lowers
 * temperature through IBladderData, each only when its SurvivalConfig switch is on. Use begins
 * through class_5328.method_29282. Stat changes run on the server only, while the stack shrink and
 * the return of an empty bottle (class_1802.field_8469) run on both sides.
 */
package com.galrenix.bladder.item;

import com.galrenix.bladder.config.SurvivalConfig;
import com.galrenix.bladder.data.IBladderData;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_5328;
import net.minecraft.class_5712;

import org.jetbrains.annotations.Nullable;

public class PurifiedWaterItem extends class_1792 {

    public PurifiedWaterItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Non-player users still fire the event and lose one item below, but get no stat changes
        // and no separate bottle.
        class_1657 player = user instanceof class_1657 ? (class_1657) user : null;
        // Only a server-player instance gets the trigger and the per-item call; a client-side
        // player skips both.
        if (player instanceof class_3222 serverPlayer) {
            class_174.field_1198.method_8821(serverPlayer, stack);
            serverPlayer.method_7259(class_3468.field_15372.method_14956(this));
        }

        if (!world.method_8608() && player != null) {
            // Relies on every player implementing IBladderData, which this cast requires.
            IBladderData data = (IBladderData) player;
            
            // Purified water restores a lot of thirst, fills the bladder a little
            // and lowers body temperature.
            if (SurvivalConfig.enableThirst) {
                // Thirst is capped at 100: 70 + 55 = 125 is stored as 100. Bladder below is capped
                // the same way.
                data.setThirst(Math.min(100f, data.getThirst() + 55f));
            }
            if (SurvivalConfig.enableBladder) {
                data.setBladder(Math.min(100f, data.getBladder() + 30f));
            }
            if (SurvivalConfig.enableTemperature) {
                // No bound is applied in this method, so a temperature of 10 becomes -8.
                data.setTemperature(data.getTemperature() - 18f); // Rapidly cools down player
            }
        }

        user.method_32876(class_5712.field_28734);

        // Players with the field_7477 ability flag keep their stack and get no bottle.
        if (player == null || !player.method_31549().field_7477) {
            stack.method_7934(1);
            // When the last item is used, the returned bottle replaces the stack in hand, so no
            // extra bottle is added.
            if (stack.method_7960()) {
                return new class_1799(class_1802.field_8469);
            }
            if (player != null) {
                class_1799 emptyBottle = new class_1799(class_1802.field_8469);
                // Otherwise a new bottle goes into the inventory, and is dropped when method_7394
                // reports it could not be inserted.
                if (!player.method_31548().method_7394(emptyBottle)) {
                    player.method_7328(emptyBottle, false);
                }
            }
        }

        return stack;
    }

    @Override
    public int method_7881(class_1799 stack) {
        // The same value is returned for every stack; the stack argument is ignored.
        return 32;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    /**
     * This and the next hook return the same sound.
     */
    @Override
    public class_3414 method_21831() {
        return class_3417.field_20613;
    }

    @Override
    public class_3414 method_21830() {
        return class_3417.field_20613;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_5328.method_29282(world, user, hand);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43470("§7Boiled & purified drinking water."));
        tooltip.add(class_2561.method_43470("§b💧 100% Safe Hydration & Rapid Cooling"));
        super.method_7851(stack, world, tooltip, context);
    }
}
