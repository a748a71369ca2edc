/*
 * Draws a survival HUD each frame from values read off the local player through IBladderData. It
 * draws an eyelid curtain and eye icon from insomnia ticks, a thirst row above the left bars,
 * bladder and bowel rows stacked upward above the right bars, and a temperature badge in the
 * top-left corner. Each element is gated by its own SurvivalConfig flag. Every icon is cut from
 * one 256x256 sheet: the row is chosen by the meter and the column by the fill or animation state.
 */
package com.galrenix.bladder.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.galrenix.bladder.config.SurvivalConfig;
import com.galrenix.bladder.data.IBladderData;
import com.galrenix.bladder.data.InsomniaManager;

import java.util.Random;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_746;

public class BladderHudOverlay implements HudRenderCallback {
    /**
     * Sheet rows used below: v=0 bladder, 9 thirst, 18 eyes, 32 temperature, 48 bowel.
     */
    public static final class_2960 SURVIVAL_ICONS = new class_2960("galrenix_survutils", "textures/gui/bladder_icons.png");
    /**
     * Jitter is drawn fresh from this generator on every frame, so shaking icons move each frame
     * rather than each tick.
     */
    private static final Random RANDOM = new Random();

    @Override
    public void onHudRender(class_332 context, float tickDelta) {
        class_310 client = class_310.method_1551();
        // Returning here, before blending is enabled, means no render state has to be restored on
        // this path.
        if (client.field_1690.field_1842 || client.field_1724 == null) return;

        class_746 player = client.field_1724;
        if (player.method_7337() || player.method_7325()) return;

        // The cast relies on the player class implementing IBladderData and throws
        // ClassCastException otherwise.
        IBladderData data = (IBladderData) player;
        float bladder = data.getBladder();
        float thirst = data.getThirst();
        float temp = data.getTemperature();
        int insomnia = data.getInsomniaTicks();
        float bowel = data.getBowel();

        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();

        // Blending stays on for the whole pass so alpha colours such as 0xEE080A10 and 0x88000000
        // draw translucent, and the shader colour is reset to opaque white so icons keep their
        // texture colours.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        // 1. INSOMNIA EYELIDS OVERLAY (Top-Down Curtain)
        if (SurvivalConfig.enableInsomnia && insomnia >= InsomniaManager.STAGE_2_TICKS) {
            // The sine term swings within ±0.015, so the curtain covers about 11.5% to 14.5% of
            // the screen height, e.g. 28 to 35 pixels on a 240-high screen.
            float drift = (float) Math.sin(player.field_6012 * 0.06F) * 0.015F;
            int curtainHeight = (int) (screenHeight * (0.13F + drift));

            // Vertical fade gradient to make eyelids feel soft and transparent
            context.method_25294(0, 0, screenWidth, curtainHeight, 0xEE080A10);
            // A 14-pixel strip below the solid band fades from the curtain colour to fully
            // transparent.
            context.method_25296(0, curtainHeight, screenWidth, curtainHeight + 14, 0xEE080A10, 0x00000000);
        }

        // ------------------------------------------------
        // RENDER THIRST ABOVE THE LEFT BARS
        // ------------------------------------------------
        int thirstBottomY = screenHeight - 49;
        // thirstBottomY is declared outside this block so the eye row can still use the default of
        // 49 above the bottom when thirst is disabled.
        if (SurvivalConfig.enableThirst) {
            int x = (screenWidth / 2) - 91;

            // Sit above the health rows and the armor bar
            float maxHealth = player.method_6063();
            float absorption = player.method_6067();
            // Rows are rounded up, e.g. 20 max health plus 10 absorption gives ceil(1.5) = 2 rows,
            // so one extra row.
            int healthRows = class_3532.method_15386((maxHealth + absorption) / 20.0F);
            int extraHealthRows = Math.max(0, healthRows - 1);

            boolean hasArmor = player.method_6096() > 0;

            // Example: one extra row with armor gives 39 + 10 + 10 = 59, placing the thirst row 69
            // pixels above the bottom.
            int leftStackHeight = 39 + extraHealthRows * 10 + (hasArmor ? 10 : 0);
            thirstBottomY = screenHeight - (leftStackHeight + 10);

            // Thirst 0–100 maps to 0–20 half-icons, e.g. 55 gives round(11) = 11: icons 0–4 full
            // and icon 5 half.
            int fullThirstMeter = Math.min(20, Math.max(0, Math.round((thirst / 100.0F) * 20.0F)));
            boolean canShake = thirst <= 20.0F;
            boolean canFlash = thirst <= 0.0F;
            // While empty, the tick-based toggle switches every 6 steps of field_6012 between the
            // normal and the flashing icon columns.
            boolean isTicking = canFlash && (player.field_6012 / 6) % 2 == 0;

            // Icons are 9 wide but spaced 8 apart, so neighbours overlap by one pixel and ten
            // icons span 81 pixels.
            for (int i = 0; i < 10; ++i) {
                int posX = x + i * 8;
                int posY = thirstBottomY;

                // Shake animation
                if (canShake && !canFlash) {
                    if (RANDOM.nextInt(3) == 0) {
                        posY += RANDOM.nextInt(2) - 1;
                    }
                } else if (canFlash) {
                    // When empty, each icon whose (field_6012 + i) is a multiple of 3 is raised
                    // one pixel, which makes a moving wave.
                    posY += ((player.field_6012 + i) % 3 == 0) ? -1 : 0;
                }

                // Background container (empty)
                int emptyU = isTicking ? 27 : 0;
                // The empty frame is always drawn first, and the full or half fill is layered on
                // top of it.
                context.method_25290(SURVIVAL_ICONS, posX, posY, emptyU, 9.0F, 9, 9, 256, 256);

                // Foreground drops
                if (i * 2 + 2 <= fullThirstMeter) {
                    int fullU = isTicking ? 36 : 9;
                    context.method_25290(SURVIVAL_ICONS, posX, posY, fullU, 9.0F, 9, 9, 256, 256);
                } else if (i * 2 + 1 == fullThirstMeter) {
                    // The odd half-unit, e.g. 11 of 20, is shown as a half icon at u=18.
                    context.method_25290(SURVIVAL_ICONS, posX, posY, 18.0F, 9.0F, 9, 9, 256, 256);
                }
            }
        }

        // ------------------------------------------------
        // RENDER BLADDER & BOWEL ABOVE THE RIGHT BARS
        // ------------------------------------------------
        int rightBaseX = (screenWidth / 2) + 91;
        // The right-hand rows are anchored at center + 91 and filled right to left, so icon 0 ends
        // exactly at rightBaseX.
        int bottomBaseY = screenHeight - 49;

        // Offset if player has air bubbles/is underwater
        int air = player.method_5669();
        int maxAir = player.method_5748();
        boolean isUnderwater = player.method_5869();
        // When the air bar is shown, the stack moves up one 10-pixel row to clear it.
        if (isUnderwater || air < maxAir) {
            bottomBaseY -= 10;
        }

        // Bladder meter
        int currentRightY = bottomBaseY;
        // This is captured before the stacking step, so the eye row lines up with the bladder
        // row's height.
        int bladderTopY = currentRightY;

        if (SurvivalConfig.enableBladder) {
            int fullBladderMeter = Math.min(20, Math.max(0, Math.round((bladder / 100.0F) * 20.0F)));
            // The thresholds run the opposite way to thirst: a full meter is the bad state,
            // shaking from 80 and flashing at 100.
            boolean shake = bladder >= 80.0F;
            boolean flash = bladder >= 100.0F;
            boolean animTicker = flash && (player.field_6012 / 6) % 2 == 0;

            for (int i = 0; i < 10; ++i) {
                int posX = rightBaseX - ((i + 1) * 8) - 1;
                int posY = currentRightY;

                if (shake && !flash) {
                    if (RANDOM.nextInt(3) == 0) {
                        posY += RANDOM.nextInt(2) - 1;
                    }
                } else if (flash) {
                    posY += ((player.field_6012 + i) % 3 == 0) ? -1 : 0;
                }

                int emptyU = animTicker ? 27 : 0;
                context.method_25290(SURVIVAL_ICONS, posX, posY, emptyU, 0.0F, 9, 9, 256, 256);

                if (i * 2 + 2 <= fullBladderMeter) {
                    int fullU = animTicker ? 36 : 9;
                    context.method_25290(SURVIVAL_ICONS, posX, posY, fullU, 0.0F, 9, 9, 256, 256);
                } else if (i * 2 + 1 == fullBladderMeter) {
                    context.method_25290(SURVIVAL_ICONS, posX, posY, 18.0F, 0.0F, 9, 9, 256, 256);
                }
            }
            // The row is only taken when bladder is drawn, so the bowel row drops into its slot if
            // bladder is disabled.
            currentRightY -= 10; // Stack UP to the next row
        }

        // Bowel meter
        int bowelTopY = currentRightY;
        // Same layout and thresholds as bladder, read from sheet row 48.
        if (SurvivalConfig.enableBowel) {
            int fullBowelMeter = Math.min(20, Math.max(0, Math.round((bowel / 100.0F) * 20.0F)));
            boolean shake = bowel >= 80.0F;
            boolean flash = bowel >= 100.0F;
            boolean animTicker = flash && (player.field_6012 / 6) % 2 == 0;

            for (int i = 0; i < 10; ++i) {
                int posX = rightBaseX - ((i + 1) * 8) - 1;
                int posY = currentRightY;

                if (shake && !flash) {
                    if (RANDOM.nextInt(3) == 0) {
                        posY += RANDOM.nextInt(2) - 1;
                    }
                } else if (flash) {
                    posY += ((player.field_6012 + i) % 3 == 0) ? -1 : 0;
                }

                int emptyU = animTicker ? 27 : 0;
                context.method_25290(SURVIVAL_ICONS, posX, posY, emptyU, 48.0F, 9, 9, 256, 256);

                if (i * 2 + 2 <= fullBowelMeter) {
                    int fullU = animTicker ? 36 : 9;
                    context.method_25290(SURVIVAL_ICONS, posX, posY, fullU, 48.0F, 9, 9, 256, 256);
                } else if (i * 2 + 1 == fullBowelMeter) {
                    context.method_25290(SURVIVAL_ICONS, posX, posY, 18.0F, 48.0F, 9, 9, 256, 256);
                }
            }
        }

        // Draw dynamic eye indicator row above meters
        if (SurvivalConfig.enableInsomnia) {
            // The smaller Y is the higher row on screen, so the eye sits 2 pixels above whichever
            // of thirst or bladder is higher.
            int eyesBaseY = Math.min(bladderTopY, thirstBottomY) - 2;
            int centerEyeX = (screenWidth / 2) - 9; // 9 is half the eye width
            int eyeU = 0;
            // Stages are checked from highest down, so the highest stage reached wins; below stage
            // 1 the eye uses column 0.
            if (insomnia >= InsomniaManager.STAGE_3_TICKS) {
                eyeU = 60;
            } else if (insomnia >= InsomniaManager.STAGE_2_TICKS) {
                eyeU = 40;
                // At stage 2, one frame in four shifts the eye left by one pixel or leaves it in
                // place.
                if (RANDOM.nextInt(4) == 0) {
                    centerEyeX += RANDOM.nextInt(2) - 1;
                }
            } else if (insomnia >= InsomniaManager.STAGE_1_TICKS) {
                eyeU = 20;
            }

            context.method_25290(SURVIVAL_ICONS, centerEyeX, eyesBaseY, eyeU, 18.0F, 18, 12, 256, 256);
        }

        // ------------------------------------------------
        // RENDER TEMPERATURE BADGE TOP-LEFT CORNER
        // ------------------------------------------------
        if (SurvivalConfig.enableTemperature) {
            int badgeX = 10;
            int badgeY = 10;

            int displayCelsius = 21;
            if (temp > 0.0F) {
                // Positive values scale up to +34 and others down to −46 around a base of 21, e.g.
                // temp 50 gives 38, temp −100 gives −25, and 0 falls to the else branch and stays
                // 21.
                displayCelsius = Math.round(21.0F + ((temp / 100.0F) * 34.0F)); // 21 to 55
            } else {
                displayCelsius = Math.round(21.0F + ((temp / 100.0F) * 46.0F)); // 21 to -25
            }

            // The "+" sign is added only above zero, so 0 shows as "0°C".
            String tempText = (displayCelsius > 0 ? "+" : "") + displayCelsius + "°C";
            int tempLevelU;
            int textColor;

            // Five bands are tested from coldest, then hottest, then the middle, e.g. temp −90
            // picks u=0 and shivers, while 30 falls through to green at u=32.
            if (temp <= -80.0F) {
                tempLevelU = 0;
                textColor = 0xFF64D8FF; // Frozen cyan
                if (RANDOM.nextInt(3) == 0) badgeY += RANDOM.nextInt(2) - 1; // Shiver
            } else if (temp <= -40.0F) {
                tempLevelU = 16;
                textColor = 0xFF8BE9FD; // Chilly light cyan
            } else if (temp >= 80.0F) {
                tempLevelU = 64;
                textColor = 0xFFFF3D00; // Burning heat
                if (RANDOM.nextInt(3) == 0) badgeX += RANDOM.nextInt(2) - 1; // Light wobble
            } else if (temp >= 40.0F) {
                tempLevelU = 48;
                textColor = 0xFFFFA726; // Warm amber
            } else {
                tempLevelU = 32;
                textColor = 0xFF80E868; // Healthy green
            }

            // Draw semi-transparent dark background panel
            context.method_25294(badgeX - 3, badgeY - 3, badgeX + 56, badgeY + 19, 0x88000000);
            // The dark panel spans 59x22 pixels around the 16-pixel icon and the text, and a faint
            // one-pixel line runs along its top edge.
            context.method_25294(badgeX - 2, badgeY - 2, badgeX + 55, badgeY - 1, 0x33FFFFFF); // Gloss line

            // Draw icon
            context.method_25290(SURVIVAL_ICONS, badgeX, badgeY, tempLevelU, 32.0F, 16, 16, 256, 256);

            // Draw text with drop shadow
            context.method_51433(client.field_1772, tempText, badgeX + 19, badgeY + 4, textColor, true);
        }

        // This is paired with the enableBlend above, since every early return happens before it.
        RenderSystem.disableBlend();
    }
}
