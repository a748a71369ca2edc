/*
 * Lets a player whose insomnia count has reached InsomniaManager.STAGE_2_TICKS go to sleep even
 * when the usual sleep checks would refuse, by answering the sleep attempt at the head of the
 * method. Below that count the hook does nothing and the original method runs unchanged.
 */
package com.galrenix.bladder.mixin;

import com.mojang.datafixers.util.Either;
import com.galrenix.bladder.data.IBladderData;
import com.galrenix.bladder.data.InsomniaManager;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_3902;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3222.class)
public class ServerPlayerEntityMixin {

    @Inject(method = "trySleep", at = @At("HEAD"), cancellable = true)
    private void allowInsomniaEmergencySleep(class_2338 pos, CallbackInfoReturnable<Either<class_1657.class_1658, class_3902>> cir) {
        class_3222 player = (class_3222) (Object) this;
        IBladderData data = (IBladderData) player;

        // 不眠症が限界(48000)の場合のみ、通常の就寝判定を飛ばして就寝させる
        if (data.getInsomniaTicks() >= InsomniaManager.STAGE_2_TICKS) {
            // Even at the limit, a dimension whose type flag is false still rejects the attempt
            // with this failure reason.
            if (!player.method_37908().method_8597().comp_648()) {
                cir.setReturnValue(Either.left(class_1657.class_1658.field_7528));
                return;
            }
            if (player.method_6113() || !player.method_5805()) {
                cir.setReturnValue(Either.left(class_1657.class_1658.field_7531));
                return;
            }
            // Starts sleeping at the given position, then resets the statistic and reports
            // success.
            player.method_18403(pos);
            // 最後に休んでからの経過時間をリセット
            player.method_14248().method_15023(player, class_3468.field_15419.method_14956(class_3468.field_15429), 0);
            cir.setReturnValue(Either.right(class_3902.field_17274));
        }
    }
}
