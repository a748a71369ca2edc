/*
 * Implements a fertiliser item that, when used on a block whose class implements class_2256 and
 * reports it can grow, applies that growth up to twice in one use. Only the server does the
 * growth, particles and sounds. Both sides run the growability check and the stack shrink, so
 * client and server stay in step. A use on any other block returns class_1269.field_5811 and
 * changes nothing.
 */
package com.galrenix.bladder.item;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class OrganicFertilizerItem extends class_1792 {

    public OrganicFertilizerItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);

        // Check if the block is fertilizable and can grow
        class_2248 block = state.method_26204();
        // The last argument is world.method_8608(), so the check is asked on client and server
        // alike; only the branch below limits the work to the server.
        if (block instanceof class_2256 fertilizable && fertilizable.method_9651(world, pos, state, world.method_8608())) {
            if (!world.method_8608() && world instanceof class_3218 serverWorld) {
                // Apply growth, then apply again for a stronger effect.
                fertilizable.method_9652(serverWorld, world.field_9229, pos, state);
                
                // If the crop is still growable, grow it one more time
                class_2680 nextState = world.method_8320(pos);
                // The state is re-read because the first growth may have replaced the block or
                // advanced its stage, and a second call with the stale state would work from
                // outdated data. If the first step already finished growth, this check fails and
                // only one step happens. False is passed as the client flag since this code only
                // runs on the server.
                if (nextState.method_26204() instanceof class_2256 nextFertilizable && nextFertilizable.method_9651(world, pos, nextState, false)) {
                    nextFertilizable.method_9652(serverWorld, world.field_9229, pos, nextState);
                }

                // Particles and sounds
                serverWorld.method_14199(
                        class_2398.field_11211,
                        pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D,
                        18, 0.35D, 0.35D, 0.35D, 0.05D
                );
                serverWorld.method_14199(
                        class_2398.field_17741,
                        pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D,
                        14, 0.3D, 0.3D, 0.3D, 0.02D
                );
                world.method_8396(null, pos, class_3417.field_33433, class_3419.field_15245, 1.0f, 0.9f);
                world.method_8396(null, pos, class_3417.field_14653, class_3419.field_15245, 0.8f, 1.2f);
            }

            // Consume the item unless in creative mode
            if (context.method_8036() != null && !context.method_8036().method_31549().field_7477) {
                // Sits outside the server-only block, so the client copy of the stack shrinks too.
                // A use with no player never consumes the item, and a player whose field_7477
                // ability flag is set keeps it.
                context.method_8041().method_7934(1);
            }
            // The result is built from the client flag, so client and server return different
            // values for the same successful use.
            return class_1269.method_29236(world.method_8608());
        }

        return class_1269.field_5811;
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // Two literal lines go ahead of whatever the superclass appends; the leading section-sign
        // codes are text formatting.
        tooltip.add(class_2561.method_43470("§7Refined Organic Fertilizer"));
        tooltip.add(class_2561.method_43470("§a⚡ Much stronger than bone meal"));
        super.method_7851(stack, world, tooltip, context);
    }
}
