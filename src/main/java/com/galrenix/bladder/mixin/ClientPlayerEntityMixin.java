/*
 * Freezes the local player at the start of each movement tick while IBladderData reports peeing
 * with a non-empty bladder, or forced sleep.
 */
package com.galrenix.bladder.mixin;

import com.mojang.authlib.GameProfile;
import com.galrenix.bladder.data.IBladderData;

import net.minecraft.class_638;
import net.minecraft.class_742;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_746.class)
public abstract class ClientPlayerEntityMixin extends class_742 {

    public ClientPlayerEntityMixin(class_638 world, GameProfile profile) {
        super(world, profile);
    }

    @Inject(method = "tickMovement", at = @At("HEAD"))
    private void lockMovementWhilePeeingOrSleeping(CallbackInfo ci) {
        class_746 player = (class_746) (Object) this;
        IBladderData data = (IBladderData) player;
        // Once the bladder reaches 0 the lock lifts even if isPeeing() is still true; forced sleep
        // locks whatever the bladder level.
        if ((data.isPeeing() && data.getBladder() > 0f) || data.isForcedSleeping()) {
            // Because this runs at HEAD, the rest of tickMovement reads the zeroed axes and
            // cleared flags of field_3913 for this tick.
            if (player.field_3913 != null) {
                player.field_3913.field_3905 = 0.0F;
                player.field_3913.field_3907 = 0.0F;
                player.field_3913.field_3904 = false;
                player.field_3913.field_3903 = false;
            }
            // Stop client sneaking
            player.method_5728(false);
            // Stop horizontal movement and any upward motion
            player.method_18800(0, player.method_18798().field_1351 > 0 ? 0 : player.method_18798().field_1351, 0);
        }
    }
}
