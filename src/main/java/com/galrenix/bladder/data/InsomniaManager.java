package com.galrenix.bladder.data;

import com.galrenix.bladder.sound.ModSounds;

import java.util.Random;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2770;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

import org.joml.Vector3f;

/**
 * Insomnia counter in ticks: 0 means none, and only a nonzero value counts upward. Call
 * tickPlayerInsomnia once per tick for each player.
 */
public class InsomniaManager {
    private static final Random RANDOM = new Random();
    
    // White dust used for the hallucination's eyes
    private static final class_2390 WHITE_EYES = 
            new class_2390(new Vector3f(1.0f, 1.0f, 1.0f), 0.95f);

    /**
     * Thresholds are checked from highest to lowest, so only the highest stage reached applies.
     */
    public static final int STAGE_1_TICKS = 24000;   // 1 full night
    public static final int STAGE_2_TICKS = 48000;   // 2 full nights
    public static final int STAGE_3_TICKS = 72000;   // 3 full nights

    public static void tickPlayerInsomnia(class_3222 player, IBladderData data) {
        // While passed out, only the forced sleep is handled
        if (data.isForcedSleeping()) {
            handleForcedSleep(player, data);
            return;
        }

        // Insomnia does not grow while in bed; sleeping long enough clears it
        if (player.method_6113()) {
            // Staying in bed below 70 still stops the counter but does not clear it.
            if (player.method_7297() >= 70) { // Slept for at least 3.5 seconds naturally
                data.setInsomniaTicks(0);
                // Clear debuffs
                player.method_6016(class_1294.field_5916);
                player.method_6016(class_1294.field_5919);
                player.method_6016(class_1294.field_38092);
                player.method_6016(class_1294.field_5909);
                // Stop all sounds on the client
                player.field_13987.method_14364(new class_2770(
                        null, null
                ));
            }
            return;
        }

        int insomnia = data.getInsomniaTicks();
        // 0 is a resting state, so insomnia has to be started by setting a nonzero value.
        if (insomnia == 0) {
            return; // Not insomniac
        }

        // One increment per call, so the stage thresholds count calls to this method.
        insomnia++;
        data.setInsomniaTicks(insomnia);

        // --- Progressive Insomnia Stages ---
        
        if (insomnia >= STAGE_3_TICKS) {
            // Stage 3: Exhaustion Collapse (The 3-night limit)
            // Forced to sleep for 7 seconds (140 ticks), then wakes up clean
            startForcedSleep(player, data);
        } 
        else if (insomnia >= STAGE_2_TICKS) {
            // Stage 2: Psychosis & Hallucinations (2 nights)
            player.method_6092(new class_1293(class_1294.field_5916, 100, 0, true, false, false));
            
            // Occasional short slowness pulses
            if (player.field_6012 % 700 == 0) {
                // A 30-tick pulse at amplifier 1, fired only when field_6012 is a multiple of 700.
                player.method_6092(new class_1293(class_1294.field_5909, 30, 1, true, false, false));
            }

            // Occasional hallucination particles
            if (player.field_6012 % 900 == 0 && RANDOM.nextInt(3) == 0) {
                // A 1-in-3 chance each time the multiple of 900 comes round.
                triggerSilentHerobrineHallucination(player);
            }
        }
        else if (insomnia >= STAGE_1_TICKS) {
            // Stage 1: Tiredness & Exhaustion (1 night)
            if (player.field_6012 % 200 == 0) { // Pulse nausea every 10 seconds so it wears off between pulses
                player.method_6092(new class_1293(class_1294.field_5916, 60, 0, true, false, false));
            }
        }
    }

    private static void triggerSilentHerobrineHallucination(class_3222 player) {
        class_3218 world = player.method_51469();
        float yaw = player.method_36454();
        
        // Pick a point 8-11 blocks in front of the player
        double forwardX = -class_3532.method_15374(yaw * 0.017453292F);
        double forwardZ = class_3532.method_15362(yaw * 0.017453292F);
        // 8.0 plus 0 up to below 3.0 gives 8 up to just under 11 blocks.
        double distance = 8.0 + RANDOM.nextDouble() * 3.0;
        class_243 shadowPos = player.method_19538().method_1031(forwardX * distance, 0, forwardZ * distance);

        // Draw a shadowy body silhouette (low density, completely silent)
        for (double y = 0; y <= 1.8; y += 0.25) {
            // Dark particle layers
            world.method_14166(player, class_2398.field_11251, true, 
                shadowPos.field_1352, shadowPos.field_1351 + y, shadowPos.field_1350, 2, 0.15, 0.05, 0.15, 0.01);
            world.method_14166(player, class_2398.field_11233, true, 
                shadowPos.field_1352, shadowPos.field_1351 + y, shadowPos.field_1350, 1, 0.1, 0.05, 0.1, 0.01);
        }

        // Draw subtle white eyes to match the Herobrine aesthetic
        // Placed at exactly head height (1.62 meters)
        double eyeOffset = 0.12;
        // (-forwardZ, forwardX) is perpendicular to the facing direction. With the ± below, the two
        // eyes sit 0.24 apart, side by side.
        double sideX = -forwardZ * eyeOffset;
        double sideZ = forwardX * eyeOffset;

        world.method_14166(player, WHITE_EYES, true, 
                shadowPos.field_1352 + sideX, shadowPos.field_1351 + 1.62, shadowPos.field_1350 + sideZ, 2, 0.01, 0.01, 0.01, 0.0);
        world.method_14166(player, WHITE_EYES, true, 
                shadowPos.field_1352 - sideX, shadowPos.field_1351 + 1.62, shadowPos.field_1350 - sideZ, 2, 0.01, 0.01, 0.01, 0.0);
    }

    private static void startForcedSleep(class_3222 player, IBladderData data) {
        // The flag is set first. From the next call on, tickPlayerInsomnia goes only to
        // handleForcedSleep until the flag is cleared.
        data.setForcedSleeping(true);
        // Blindness for the duration of the collapse
        player.method_6092(new class_1293(class_1294.field_5919, 140, 0, true, false, false));
        // Level 255 slowness: no walking while passed out
        player.method_6092(new class_1293(class_1294.field_5909, 140, 255, true, false, false));
        
        // Stop sprinting and horizontal movement
        player.method_5728(false);
        // Vertical velocity is kept so the player still falls.
        player.method_18800(0, player.method_18798().field_1351, 0); // Freeze horizontal movement
        
        player.method_17356(ModSounds.LULLABY, class_3419.field_15248, 1.0f, 1.0f);
    }

    private static void handleForcedSleep(class_3222 player, IBladderData data) {
        // Keep them frozen entirely while passed out
        player.method_5728(false);
        // Upward velocity is zeroed and downward velocity kept, so jumping is blocked but falling
        // still works.
        player.method_18800(0, player.method_18798().field_1351 > 0 ? 0 : player.method_18798().field_1351, 0);
        
        // Ends once the 140-tick effect from startForcedSleep has 5 or fewer ticks left (about 135
        // ticks in), or at once if it was removed.
        if (!player.method_6059(class_1294.field_5919) || 
            player.method_6112(class_1294.field_5919).method_5584() <= 5) {
            
            // Forced sleep ends, reset insomnia
            data.setForcedSleeping(false);
            // Back to 0, so insomnia stays inactive until something sets it nonzero again.
            data.setInsomniaTicks(0);
            
            // Remove lingering effects
            player.method_6016(class_1294.field_5919);
            player.method_6016(class_1294.field_38092);
            player.method_6016(class_1294.field_5909);
            player.method_6016(class_1294.field_5916);
            // Stop all sounds on the client
            player.field_13987.method_14364(new class_2770(
                    null, null
            ));
            
            // Wake cue at volume 0.5 and pitch 1.8.
            player.method_17356(class_3417.field_14709, class_3419.field_15248, 0.5f, 1.8f);
        }
    }
}
