/*
 * Moves a player's stored temperature part of the way toward a target value on each call, then
 * writes it back through IBladderData and applies effects at the extremes. The target adds up
 * ambient dimension, biome, time, weather and height heat, distance-weighted radiation from nearby
 * blocks, held items, the block underfoot, and liquid or fire contact. Armor and movement then
 * adjust it, and it is clamped to -100..100. The static helpers only read the world and the
 * player, and the stored value is the only state kept between calls. When the config flag is off,
 * the temperature is pinned to 0 and nothing else runs.
 */
package com.galrenix.bladder.data;

import com.galrenix.bladder.config.SurvivalConfig;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1738;
import net.minecraft.class_1740;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3865;
import net.minecraft.class_3922;

public class TemperatureManager {

    /**
     * Each call moves the temperature one step only, so how fast it changes depends on how often
     * callers invoke this method.
     */
    public static void tickPlayerTemperature(class_3222 player, IBladderData data) {
        if (!SurvivalConfig.enableTemperature) {
            // Resetting to 0 instead of keeping the old value means re-enabling starts from
            // neutral.
            data.setTemperature(0.0f);
            return;
        }

        class_1937 world = player.method_37908();
        class_2338 pos = player.method_24515();
        // The value read here is from the previous call, so the fire check below uses last call's
        // temperature, not this one's result.
        float currentTemp = data.getTemperature();

        // 着火时，若站在冷方块上或体温很低，则熄灭火焰：
        if (player.method_5809()) {
            class_2680 ground = world.method_8320(pos.method_10074());
            class_2680 inBlock = world.method_8320(pos);
            // Two of the block types count when the player is standing inside them, not only when
            // they are the block below.
            boolean onColdGround = ground.method_27852(class_2246.field_10384) || ground.method_27852(class_2246.field_10225) || 
                                   ground.method_27852(class_2246.field_10295) || ground.method_27852(class_2246.field_10110) || 
                                   ground.method_27852(class_2246.field_27879) || ground.method_27852(class_2246.field_10491) ||
                                   ground.method_27852(class_2246.field_10477) || inBlock.method_27852(class_2246.field_27879) || 
                                   inBlock.method_27852(class_2246.field_10477);

            // Either condition is enough, so a body temperature below -20 puts out the fire even
            // on ordinary ground.
            if (onColdGround || currentTemp < -20.0f) {
                // 熄灭火焰
                player.method_46395();
                
                // 生成粒子效果
                if (world instanceof class_3218 serverWorld) {
                    serverWorld.method_14199(class_2398.field_11204, player.method_23317(), player.method_23318() + 0.5, player.method_23321(), 8, 0.25, 0.25, 0.25, 0.05);
                }
                
                // 播放音效
                player.method_17356(class_3417.field_15102, class_3419.field_15248, 0.8f, 1.2f);
            }
        }

        // 1. 环境基础温度
        float ambientTemp = calculateAmbientBiomeTemp(world, pos);

        // 2. 周围 9x5x9 范围内方块的热辐射
        float netThermalFlux = calculateNetRadiationFlux(world, pos);

        // 3. 手持物品发热
        float handheldHeat = calculateHandheldHeat(player);

        // 4. 接触传导地块热力学系数 (地表传导)
        float groundFlux = 0.0f;
        // groundState is reused later to pick shiftSpeed, so the same block sets both the ground
        // flux and the approach rate.
        class_2680 groundState = world.method_8320(pos.method_10074());
        // Only the first matching branch applies; for example, a magma block gives +50 and nothing
        // else is checked.
        if (groundState.method_27852(class_2246.field_10092)) { // 岩浆块
            groundFlux += 50.0f;
        } else if (groundState.method_27852(class_2246.field_10384)) {
            groundFlux -= 50.0f;
        } else if (groundState.method_27852(class_2246.field_10225)) {
            groundFlux -= 35.0f;
        } else if (groundState.method_27852(class_2246.field_10295) || groundState.method_27852(class_2246.field_27879)) {
            groundFlux -= 25.0f;
        } else if (groundState.method_27852(class_2246.field_10491) || groundState.method_27852(class_2246.field_10477)) {
            groundFlux -= 15.0f;
        }

        // 5. 液体或着火带来的传热
        float liquidFlux = 0.0f;
        // Burning wins over water here, so a burning player in water still gets +80.
        if (player.method_5771() || player.method_5809()) {
            liquidFlux = 80.0f; // 在岩浆中或着火
        } else if (player.method_5869() || player.method_5799()) {
            // The water bands reuse the 0.15 cutoff of the coldest ambient band; for example, a
            // biome value of 0.8 falls through to -25.
            float biomeVal = world.method_23753(pos).comp_349().method_8712();
            if (biomeVal <= 0.15f) {
                liquidFlux = -75.0f; // 落入冰水侵透极寒
            } else if (biomeVal >= 1.2f) {
                liquidFlux = 5.0f; // 热带水域略暖
            } else {
                liquidFlux = -25.0f;
            }
        }

        // --- 综合目标温度 ---
        float targetTemp = ambientTemp + netThermalFlux + handheldHeat + groundFlux + liquidFlux;

        // --- 护甲对温度的影响 ---
        int leatherPieces = 0;
        int metalPieces = 0;
        int cooledPieces = 0;
        for (class_1304 slot : class_1304.values()) {
            // Only armor-type slots are counted, so held items never affect these counts.
            if (slot.method_5925() == class_1304.class_1305.field_6178) { // 仅护甲槽位
                class_1799 armor = player.method_6118(slot);
                if (!armor.method_7960() && armor.method_7909() instanceof class_1738 armorItem) {
                    // The CooledArmor tag is counted separately from the material, so one piece
                    // can count as both cooled and leather.
                    if (armor.method_7969() != null && armor.method_7969().method_10577("CooledArmor")) {
                        cooledPieces++;
                    }
                    if (armorItem.method_7686() == class_1740.field_7897) {
                        leatherPieces++;
                    } else {
                        metalPieces++;
                    }
                }
            }
        }

        if (cooledPieces > 0) {
            // 冷却护甲：下界中按件数固定目标温度，其他维度仅在较热时降温。
            if (world.method_27983() == class_1937.field_25180) { // 下界
                // In the Nether, cooled armor replaces the whole summed target; for example, 2
                // pieces give 100 - 48 = 52, which discards radiation and held heat.
                targetTemp = 100.0f - cooledPieces * 24.0f;
            } else {
                if (targetTemp > 20.0f) {
                    // Outside the Nether, cooling applies only above 20; for example, 3 pieces
                    // take a target of 40 down to 4.
                    targetTemp -= cooledPieces * 12.0f;
                }
            }
        }

        if (leatherPieces > 0 && targetTemp < 0.0f) {
            // 保暖：每件皮革护甲减少 20% 的寒冷。
            float insulation = leatherPieces * 0.2f;
            // Leather scales a cold target toward zero; for example, 4 pieces give 0.8 insulation,
            // so -50 becomes -10.
            targetTemp *= (1.0f - insulation);
        }

        // Any cooled piece turns off both metal effects.
        if (metalPieces > 0 && cooledPieces == 0) {
            if (targetTemp < 0.0f) {
                targetTemp -= metalPieces * 3.5f; // 金属护甲在寒冷中加剧降温
            } else if (targetTemp > 30.0f && world.method_8530() && world.method_8311(pos) && world.method_27983() != class_1937.field_25180) {
                targetTemp += metalPieces * 4.0f; // 白天日晒下金属护甲升温
            }
        }
        
        // 疾跑或游泳产生体热
        if (player.method_5624()) {
            targetTemp += 10.0f;
        } else if (player.method_5681()) {
            targetTemp += 6.0f;
        }

        // 最终上下限钳制
        targetTemp = Math.max(-100.0f, Math.min(100.0f, targetTemp));

        // --- 按速度向目标温度逐步趋近 ---
        float shiftSpeed = 0.012f;
        // For example, with the target 50 above the current value, one call moves 0.6 at 0.012 and
        // 2.0 at 0.040.
        if (player.method_5869() || player.method_5771()) {
            shiftSpeed = 0.040f; // 浸没在水中或岩浆中时变化更快
        } else if (groundState.method_27852(class_2246.field_10092) || groundState.method_27852(class_2246.field_10384)) {
            shiftSpeed = 0.032f; // 站在特定地块上时变化较快
        }

        // Because the speed is below 1, each step covers a fixed fraction of the gap, so the value
        // approaches the target without overshooting.
        float delta = (targetTemp - currentTemp) * shiftSpeed;
        float newTemp = currentTemp + delta;
        // This clamp also bounds a stored value that was outside the range before this call.
        newTemp = Math.max(-100.0f, Math.min(100.0f, newTemp));

        data.setTemperature(newTemp);

        // 高、低温效果
        applyTemperatureEffects(player, newTemp);
    }

    /**
     * 根据维度、生物群系、时间、天气和高度计算环境温度。
     */
    private static float calculateAmbientBiomeTemp(class_1937 world, class_2338 pos) {
        if (world.method_27983() == class_1937.field_25180) { // 下界
            return 100.0f;
        }
        if (world.method_27983() == class_1937.field_25181) { // 末地
            return -65.0f;
        }

        // sunAngle is cos((t - 6000) / 12000 * PI): t = 6000 gives 1, t = 18000 gives -1, and t =
        // 0 gives 0.
        long time = world.method_8532() % 24000L;
        // 昼夜余弦（-1.0 是午夜最低，1.0 是正午最高）
        float sunAngle = (float) Math.cos((time - 6000.0) / 12000.0 * Math.PI);
        boolean skyVisible = world.method_8311(pos);

        class_1959 biome = world.method_23753(pos).comp_349();
        float biomeValue = biome.method_8712();

        float dayTemp;
        float nightTemp;

        // Bands are checked from hottest down and the first match wins.
        if (biomeValue >= 1.5f) {
            dayTemp = 80.0f; nightTemp = -40.0f;
        } else if (biomeValue >= 0.8f) {
            dayTemp = 45.0f; nightTemp = -10.0f;
        } else if (biomeValue >= 0.35f) {
            dayTemp = 10.0f; nightTemp = -25.0f;
        } else if (biomeValue >= 0.15f) {
            dayTemp = -15.0f; nightTemp = -45.0f;
        } else {
            dayTemp = -55.0f; nightTemp = -85.0f;
        }

        // This is the midpoint plus half the range times sunAngle; for the 45/-10 band, sunAngle 1
        // gives 17.5 + 27.5 = 45 and -1 gives -10.
        float ambient = (dayTemp + nightTemp) * 0.5f + (dayTemp - nightTemp) * 0.5f * sunAngle;

        // 看不到天空时白天不受日照升温
        if (!skyVisible) {
            // This only applies during the day and when ambient is above 10; at noon in the 45/-10
            // band, 45 - 24.75 = 20.25.
            if (sunAngle > 0.0f) {
                if (ambient > 10.0f) {
                    ambient -= sunAngle * (dayTemp - nightTemp) * 0.45f;
                }
            }
        }

        // 下雨或雷暴时降温
        if (world.method_8419() && skyVisible) {
            // Rain cools only where the sky is visible, more so in cold biomes and during thunder.
            if (biomeValue <= 0.15f) ambient -= world.method_8546() ? 32.0f : 24.0f;
            else ambient -= world.method_8546() ? 22.0f : 16.0f;
        }

        // 高空空气稀薄
        if (pos.method_10264() > 70) {
            // For example, Y = 100 subtracts 30 * 0.4 = 12.
            ambient -= (pos.method_10264() - 70) * 0.4f;
        }

        return ambient;
    }

    /**
     * 计算周围 9x5x9 范围内各方块按距离衰减的热辐射总和。
     */
    private static float calculateNetRadiationFlux(class_1937 world, class_2338 pos) {
        float netFlux = 0.0f;
        // The 9x5x9 box includes the player's own block, at distance 0 with falloff 1.
        for (class_2338 checkPos : class_2338.method_10097(pos.method_10069(-4, -2, -4), pos.method_10069(4, 2, 4))) {
            class_2680 state = world.method_8320(checkPos);
            double distSq = pos.method_10262(checkPos);
            // 基础辐射热能随着距离平方反比缩减
            float falloff = 1.0f / (1.0f + (float)(distSq * 0.30));

            // The chain is else-if, so each block adds at most one term.
            if (state.method_27852(class_2246.field_10164)) netFlux += 75.0f * falloff;
            else if (state.method_27852(class_2246.field_10036) || state.method_27852(class_2246.field_22089)) netFlux += 55.0f * falloff;
            else if (state.method_27852(class_2246.field_17350) || state.method_27852(class_2246.field_23860)) {
                // Campfire-type blocks add heat only when their lit property is true.
                if (state.method_11654(class_3922.field_17352)) netFlux += 45.0f * falloff;
            }
            else if (state.method_27852(class_2246.field_10092)) netFlux += 40.0f * falloff;

            // 点燃的炉类方块发热
            else if (state.method_27852(class_2246.field_10181) || state.method_27852(class_2246.field_16333) || state.method_27852(class_2246.field_16334)) {
                // Furnace-type blocks likewise count only while lit.
                if (state.method_11654(class_3865.field_11105)) netFlux += 30.0f * falloff;
            }
            else if (state.method_27852(class_2246.field_10336) || state.method_27852(class_2246.field_10099) || state.method_27852(class_2246.field_22092) || state.method_27852(class_2246.field_22093)) netFlux += 22.0f * falloff;
            else if (state.method_27852(class_2246.field_16541) || state.method_27852(class_2246.field_22110) || state.method_27852(class_2246.field_10171) || state.method_27852(class_2246.field_22122)) netFlux += 18.0f * falloff;
            else if (state.method_27852(class_2246.field_10384)) netFlux -= 75.0f * falloff;
            else if (state.method_27852(class_2246.field_10225)) netFlux -= 55.0f * falloff;
            else if (state.method_27852(class_2246.field_27879)) netFlux -= 60.0f * falloff;
            else if (state.method_27852(class_2246.field_10295) || state.method_27852(class_2246.field_10110)) netFlux -= 40.0f * falloff;
            else if (state.method_27852(class_2246.field_10491) || state.method_27852(class_2246.field_10477)) netFlux -= 20.0f * falloff;
        }
        return netFlux;
    }

    /**
     * 计算玩家双手手持发热物品带来的热量。
     */
    private static float calculateHandheldHeat(class_3222 player) {
        float heat = 0.0f;
        class_1799 main = player.method_6047();
        class_1799 off = player.method_6079();

        // Each hand counts on its own, so two heat items give 36.
        if (isHeatItem(main)) heat += 18.0f;
        if (isHeatItem(off)) heat += 18.0f;

        // This bonus is added once even if the item is held in both hands, on top of any
        // isHeatItem bonus.
        if (main.method_31574(class_1802.field_8187) || off.method_31574(class_1802.field_8187)) {
            heat += 30.0f;
        }

        return heat;
    }

    private static boolean isHeatItem(class_1799 stack) {
        return stack.method_31574(class_1802.field_8810) || stack.method_31574(class_1802.field_22001) || stack.method_31574(class_1802.field_16539) ||
               stack.method_31574(class_1802.field_22016) || stack.method_31574(class_1802.field_17346) || stack.method_31574(class_1802.field_23842);
    }

    /**
     * 根据体温施加极端温度效果
     */
    private static void applyTemperatureEffects(class_3222 player, float temp) {
        // Thresholds are checked from the most severe down, so -80 and below never reaches the
        // milder -40 branch.
        if (temp <= -80.0f) {
            // 严寒：增加冻结刻数、施加效果并周期性造成冻伤
            player.method_32317(Math.min(player.method_32315() + 40, player.method_32312() + 6));
            // The short effect is reapplied on every call, so it lasts only while the temperature
            // stays in this band.
            player.method_6092(new class_1293(class_1294.field_5909, 40, 1, true, false, false));
            // Damage of 1.0 applies only when field_6012 is divisible by 40, not on every call.
            if (player.field_6012 % 40 == 0) player.method_5643(player.method_48923().method_48836(), 1.0f);
        } else if (temp <= -40.0f) {
            // 寒冷：施加较轻的效果
            player.method_6092(new class_1293(class_1294.field_5909, 40, 0, true, false, false));
        } else if (temp >= 80.0f) {
            // 高温：施加负面效果并周期性造成伤害
            player.method_6092(new class_1293(class_1294.field_5916, 100, 0, true, false, false));
            // The hot band also applies the same effect type and amplifier as severe cold.
            player.method_6092(new class_1293(class_1294.field_5909, 40, 1, true, false, false));
            if (player.field_6012 % 40 == 0) player.method_5643(player.method_48923().method_48813(), 1.0f);
        }
    }
}
