/*
 * Adds bladder, thirst, temperature, insomnia, bowel and toilet-state fields to the player entity
 * and exposes them through IBladderData, so other code can cast a player to that interface to read
 * and change them. Most setters clamp values into fixed ranges. The injected hooks hold a fixed
 * pose while forced sleep is on, reset the insomnia state and push a sync packet when the player
 * wakes, and save and load the numeric values in the player's NBT. The forced-sleep and toilet
 * flags are not written to NBT.
 */
package com.galrenix.bladder.mixin;

import com.galrenix.bladder.data.IBladderData;
import com.galrenix.bladder.network.ModMessages;

import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2770;
import net.minecraft.class_3222;
import net.minecraft.class_4050;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerEntityMixin implements IBladderData {

    // --- セーブデータ保存変数の定義 ---
    @Unique private float bladder = 0.0f;
    /**
     * Thirst starts full at 100, while bladder and bowel start empty; on load, thirst also falls
     * back to 100 when its key is missing.
     */
    @Unique private float thirst = 100.0f;
    @Unique private float temperature = 0.0f;
    @Unique private int insomniaTicks = 0;
    @Unique private float bowel = 0.0f;
    @Unique private boolean isForcedSleeping = false;

    // トイレ判定フラグ
    @Unique private boolean isPeeing = false;
    @Unique private boolean isPooping = false;

    // 排泄我慢のカウント用変数
    @Unique private int overholdingTicks = 0;

    // --- Getters & Setters ---
    @Override public float getBladder() { return bladder; }
    /**
     * Clamps into 0..100, so 130 becomes 100 and -5 becomes 0; thirst and bowel use the same
     * range.
     */
    @Override public void setBladder(float bladder) { this.bladder = Math.max(0.0f, Math.min(100.0f, bladder)); }

    @Override public float getThirst() { return thirst; }
    @Override public void setThirst(float thirst) { this.thirst = Math.max(0.0f, Math.min(100.0f, thirst)); }

    @Override public float getTemperature() { return temperature; }
    /**
     * Temperature is the only value with a signed range, -100..100.
     */
    @Override public void setTemperature(float temp) { this.temperature = Math.max(-100.0f, Math.min(100.0f, temp)); }

    @Override public int getInsomniaTicks() { return insomniaTicks; }
    /**
     * Only the lower bound is clamped, so insomnia ticks can grow without limit.
     */
    @Override public void setInsomniaTicks(int ticks) { this.insomniaTicks = Math.max(0, ticks); }

    @Override public float getBowel() { return bowel; }
    @Override public void setBowel(float bowel) { this.bowel = Math.max(0.0f, Math.min(100.0f, bowel)); }

    @Override public boolean isForcedSleeping() { return isForcedSleeping; }
    @Override public void setForcedSleeping(boolean sleeping) { this.isForcedSleeping = sleeping; }

    @Override public boolean isPeeing() { return isPeeing; }
    @Override public void setPeeing(boolean isPeeing) { this.isPeeing = isPeeing; }

    @Override public boolean isPooping() { return isPooping; }
    @Override public void setPooping(boolean isPooping) { this.isPooping = isPooping; }

    // 排泄我慢カウントのゲッター／セッター
    @Override public int getOverholdingTicks() { return overholdingTicks; }
    /**
     * Unlike the other numeric setters, no clamp is applied, so a negative count is stored as
     * given.
     */
    @Override public void setOverholdingTicks(int ticks) { this.overholdingTicks = ticks; }

    // --- 不眠症ペナルティ：強制姿勢の適用 ---
    @Inject(method = "updatePose", at = @At("HEAD"), cancellable = true)
    private void applyForcedSleepingPose(CallbackInfo ci) {
        // While forced sleep is on, the pose is set on every update and the original method is
        // cancelled so it cannot overwrite that pose.
        if (this.isForcedSleeping) {
            class_1657 player = (class_1657) (Object) this;
            player.method_18380(class_4050.field_18078);
            ci.cancel();
        }
    }

    // --- 本当の起床時の後処理 ---
    @Inject(method = "wakeUp(ZZ)V", at = @At("HEAD"))
    private void onWakeUp(boolean skipSleepTimer, boolean updateSleepingPlayers, CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        // Clearing both fields here matches the zero insomnia and false forced-sleep values sent
        // in the sync packet below.
        this.insomniaTicks = 0;
        this.isForcedSleeping = false;

        // Removes three status effects from the player as part of waking.
        player.method_6016(class_1294.field_5916);
        player.method_6016(class_1294.field_5919);
        player.method_6016(class_1294.field_38092);

        // Only the server-side player has a connection to send packets on, so on the client this
        // branch is skipped and nothing is synced.
        if (player instanceof class_3222 sp) {
            // 再生中のサウンドをすべて停止
            sp.field_13987.method_14364(new class_2770(null, null));
            ModMessages.sendSyncPacket(sp, this.bladder, this.thirst, this.temperature, 0, this.bowel, false, this.isPeeing, this.isPooping);
        }
    }

    // --- NBTへの保存 (データが消えないように) ---
    @Inject(method = "writeCustomDataToNbt", at = @At("TAIL"))
    private void writeSurvivalNbt(class_2487 nbt, CallbackInfo ci) {
        // Runs at the tail, so these keys are added after the vanilla data; each key name must
        // match the one read in readSurvivalNbt.
        nbt.method_10548("GalrenixBladder", this.bladder);
        nbt.method_10548("GalrenixThirst", this.thirst);
        nbt.method_10548("GalrenixTemp", this.temperature);
        nbt.method_10569("GalrenixInsomnia", this.insomniaTicks);
        nbt.method_10548("GalrenixBowel", this.bowel);

        // 我慢カウントの途中経過をセーブ
        nbt.method_10569("GalrenixOverholding", this.overholdingTicks);
    }

    // --- NBTからの読み込み ---
    @Inject(method = "readCustomDataFromNbt", at = @At("TAIL"))
    private void readSurvivalNbt(class_2487 nbt, CallbackInfo ci) {
        // Values are assigned directly, without the setters' clamping. A missing key leaves
        // bladder, insomnia, bowel and overholding at their current values, while thirst and
        // temperature fall back to 100 and 0.
        if (nbt.method_10545("GalrenixBladder")) this.bladder = nbt.method_10583("GalrenixBladder");
        if (nbt.method_10545("GalrenixThirst")) this.thirst = nbt.method_10583("GalrenixThirst");
        else this.thirst = 100.0f;
        if (nbt.method_10545("GalrenixTemp")) this.temperature = nbt.method_10583("GalrenixTemp");
        else this.temperature = 0.0f;
        if (nbt.method_10545("GalrenixInsomnia")) this.insomniaTicks = nbt.method_10550("GalrenixInsomnia");
        if (nbt.method_10545("GalrenixBowel")) this.bowel = nbt.method_10583("GalrenixBowel");

        // 我慢カウントの途中経過をロード
        if (nbt.method_10545("GalrenixOverholding")) this.overholdingTicks = nbt.method_10550("GalrenixOverholding");
    }
}
