/*
 * Registers the operator-only survival command tree through Fabric's CommandRegistrationCallback.
 * Under set, each branch reads one range-checked argument and writes it onto the running player.
 * Under test, each branch writes fixed preset values instead. Every executor casts the player from
 * ctx.getSource().method_9207() to IBladderData, so that player class must implement the interface
 * or the cast throws ClassCastException. Each executor then sends a feedback line through
 * method_9226 and returns 1.
 */
package com.galrenix.bladder.command;

import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.galrenix.bladder.data.IBladderData;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class SurvivalCommand {
    /**
     * This only adds a listener, and the tree is built inside the lambda each time the event
     * fires, so register must be called before that happens.
     */
    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // The requires filter on the root covers every branch below it, set and test alike.
            dispatcher.register(class_2170.method_9247("survival")
                    .requires(source -> source.method_9259(2)) // Operator level 2 required
                    
                    // /survival set ...
                    .then(class_2170.method_9247("set")
                            
                            // /survival set insomnia [ticks]
                            .then(class_2170.method_9247("insomnia")
                                    .then(class_2170.method_9244("ticks", IntegerArgumentType.integer(0))
                                            .executes(ctx -> {
                                                class_3222 player = ctx.getSource().method_9207();
                                                // IntegerArgumentType.integer(0) rejects negatives
                                                // during parsing, before this runs. Setting 0 leaves
                                                // the counter idle, because tickPlayerInsomnia
                                                // returns early on 0 and only counts up from a
                                                // non-zero value.
                                                int ticks = IntegerArgumentType.getInteger(ctx, "ticks");
                                                ((IBladderData) player).setInsomniaTicks(ticks);
                                                
                                                // The message is passed as a lambda, so its text is
                                                // built only when that supplier is invoked.
                                                ctx.getSource().method_9226(() -> class_2561.method_43470("§e[Survival] Insomnia set to " + ticks + " ticks."), false);
                                                // Brigadier takes the returned int as the command
                                                // result, and 1 reports a single success.
                                                return 1;
                                            })))
                            
                            // /survival set temp [celsius]
                            .then(class_2170.method_9247("temp")
                                    .then(class_2170.method_9244("celsius", FloatArgumentType.floatArg(-100.0f, 100.0f))
                                            .executes(ctx -> {
                                                class_3222 player = ctx.getSource().method_9207();
                                                // Values outside -100 to 100 fail during parsing, so
                                                // temp is always within that range here.
                                                float temp = FloatArgumentType.getFloat(ctx, "celsius");
                                                ((IBladderData) player).setTemperature(temp);
                                                
                                                // The float is printed as Java formats it, with no
                                                // unit, so 36.5 gives "Temperature set to 36.5".
                                                ctx.getSource().method_9226(() -> class_2561.method_43470("§b[Survival] Temperature set to " + temp), false);
                                                return 1;
                                            })))
                            
                            // /survival set bladder [0-100]
                            .then(class_2170.method_9247("bladder")
                                    .then(class_2170.method_9244("percent", FloatArgumentType.floatArg(0.0f, 100.0f))
                                            .executes(ctx -> {
                                                class_3222 player = ctx.getSource().method_9207();
                                                // floatArg bounds this to 0 to 100. The thirst
                                                // branch reuses the argument name percent, which
                                                // works because each branch lives under its own
                                                // literal.
                                                float val = FloatArgumentType.getFloat(ctx, "percent");
                                                ((IBladderData) player).setBladder(val);
                                                
                                                // Float concatenation adds a decimal, so 50 prints
                                                // as "50.0%".
                                                ctx.getSource().method_9226(() -> class_2561.method_43470("§6[Survival] Bladder set to " + val + "%"), false);
                                                return 1;
                                            })))
                            
                            // /survival set thirst [0-100]
                            .then(class_2170.method_9247("thirst")
                                    .then(class_2170.method_9244("percent", FloatArgumentType.floatArg(0.0f, 100.0f))
                                            .executes(ctx -> {
                                                class_3222 player = ctx.getSource().method_9207();
                                                float val = FloatArgumentType.getFloat(ctx, "percent");
                                                ((IBladderData) player).setThirst(val);
                                                
                                                ctx.getSource().method_9226(() -> class_2561.method_43470("§9[Survival] Thirst set to " + val + "%"), false);
                                                return 1;
                                            })))
                    )
                    
                    // /survival test ...
                    .then(class_2170.method_9247("test")
                        .then(class_2170.method_9247("sleep")
                            .executes(ctx -> {
                                // The test branches take no arguments and only write preset values
                                // to IBladderData.
                                class_3222 player = ctx.getSource().method_9207();
                                IBladderData data = (IBladderData) player;
                                
                                // Just under 3 days (3 * 24000 = 72000 ticks)
                                data.setInsomniaTicks(71980);
                                
                                // 71980 is 20 ticks short of STAGE_3_TICKS, and the counter rises
                                // by one per tickPlayerInsomnia call. The collapse in
                                // startForcedSleep therefore starts 20 calls later, as long as the
                                // player is not in bed and not already forced sleeping.
                                ctx.getSource().method_9226(() -> class_2561.method_43470("§e[Survival] Insomnia set to 3 nights! Passing out..."), false);
                                return 1;
                            })
                        )
                        .then(class_2170.method_9247("hallucination")
                            .executes(ctx -> {
                                class_3222 player = ctx.getSource().method_9207();
                                IBladderData data = (IBladderData) player;
                                
                                // Set to stage 2 of insomnia (2 nights = 48000 ticks)
                                data.setInsomniaTicks(50000);
                                
                                // 50000 is past STAGE_2_TICKS (48000) but 22000 short of
                                // STAGE_3_TICKS. tickPlayerInsomnia applies the stage 2 effects at
                                // once and, if the counter is left alone, collapses the player
                                // after 22000 more counted ticks.
                                ctx.getSource().method_9226(() -> class_2561.method_43470("§e[Survival] Insomnia set to 2 nights (Stage 2 Psychosis)!"), false);
                                return 1;
                            })
                        )
                    
                        // /survival test freeze / heat
                        .then(class_2170.method_9247("freeze")
                            .executes(ctx -> {
                                class_3222 player = ctx.getSource().method_9207();
                                IBladderData data = (IBladderData) player;
                                // Both presets stay inside the -100 to 100 range that set temp
                                // accepts.
                                data.setTemperature(-95f); // Hypothermia
                                ctx.getSource().method_9226(() -> class_2561.method_43470("§b[Survival] Body temperature set to Extreme Hypothermia (-25°C)!"), false);
                                return 1;
                            })
                        )
                        .then(class_2170.method_9247("heat")
                            .executes(ctx -> {
                                class_3222 player = ctx.getSource().method_9207();
                                IBladderData data = (IBladderData) player;
                                data.setTemperature(95f); // Heatstroke
                                ctx.getSource().method_9226(() -> class_2561.method_43470("§c[Survival] Body temperature set to Extreme Heatstroke (+55°C)!"), false);
                                return 1;
                            })
                        )
                    
                        // /survival test reset
                        .then(class_2170.method_9247("reset")
                            .executes(ctx -> {
                                class_3222 player = ctx.getSource().method_9207();
                                IBladderData data = (IBladderData) player;
                                // setBladder(0) widens the int literal to 0.0f. Insomnia 0 stops
                                // the counter from growing, and clearing forced sleep stops
                                // tickPlayerInsomnia from routing each tick to handleForcedSleep.
                                data.setBladder(0);
                                data.setThirst(100f);
                                data.setTemperature(0f);
                                data.setInsomniaTicks(0);
                                data.setForcedSleeping(false);
                                ctx.getSource().method_9226(() -> class_2561.method_43470("§a[Survival] All survival stats reset to healthy!"), false);
                                return 1;
                            })
                        )
                    )
            );
        });
    }
}
