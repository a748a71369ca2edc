/*
 * Registers the mod's content at startup, then runs a survival simulation for each player on every
 * server tick. Bladder and bowel levels fill toward 100 and drain quickly while the matching
 * emptying flag is set. Thirst drains toward 0. Each level past its thresholds applies status
 * effects and sometimes damage. All state lives on the player through IBladderData, which the tick
 * handler updates in a fixed order: bladder, bowel, thirst, insomnia, then temperature. It syncs
 * that state to the client every third tick and on join. Waste dropped while the bowel empties
 * carries an IsUnrefinedWaste tag, which the two use callbacks look for when the player holds an
 * empty waste bucket.
 */
package com.galrenix.bladder;

import com.galrenix.bladder.command.SurvivalCommand;
import com.galrenix.bladder.config.SurvivalConfig;
import com.galrenix.bladder.data.IBladderData;
import com.galrenix.bladder.data.InsomniaManager;
import com.galrenix.bladder.data.TemperatureManager;
import com.galrenix.bladder.item.ModItems;
import com.galrenix.bladder.network.ModMessages;
import com.galrenix.bladder.particle.UrineStreamParticle;
import com.galrenix.bladder.recipe.ModRecipes;
import com.galrenix.bladder.sound.ModSounds;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BladderMod implements ModInitializer {
    public static final String MOD_ID = "galrenix_survutils";
    public static final Logger LOGGER = LoggerFactory.getLogger("GalrenixSurvivalUtils");

    /**
     * Bladder gain per tick while not peeing, on a 0 to 100 scale: empty to full takes 3600 ticks
     * on dry land.
     */
    public static final float BASE_BLADDER_FILL = 0.027777778F;
    /**
     * Bladder loss per tick while peeing: a full bladder of 100 empties in 120 ticks.
     */
    public static final float EMPTY_RATE_PER_TICK = 0.8333333F;

    /**
     * Bowel gain per tick, with no multipliers: 0 to 100 takes 14400 ticks, four times the
     * bladder's time.
     */
    public static final float BASE_BOWEL_FILL = 0.0069444445F;
    /**
     * Bowel loss per tick while pooping: 100 empties in 80 ticks, which spans about four of the
     * 20-tick waste drops.
     */
    public static final float POOP_EMPTY_RATE_PER_TICK = 1.25F;

    /**
     * Thirst loss per tick before multipliers: 100 lasts 6000 ticks. With all three multipliers
     * (1.8 × 2.2 × 2.5 = 9.9) the rate is about 0.165, and 100 lasts about 606 ticks.
     */
    public static final float BASE_THIRST_DRAIN = 0.016666668F;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Onument's Survival Utils v1.20.1...");

        // The config loads before anything else registers. Its enable flags are read again on
        // every tick, so changing them takes effect on the next tick.
        SurvivalConfig.load();
        ModItems.register();
        ModRecipes.register();
        ModSounds.register();
        ModMessages.registerC2SPackets();
        SurvivalCommand.register();

        // Handles using an entity: only a class_1542 whose stack has the IsUnrefinedWaste tag,
        // clicked with an EMPTY_WASTE_BUCKET in hand, is handled. Anything else returns
        // field_5811.
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if (entity instanceof class_1542 itemEntity) {
                class_1799 stack = itemEntity.method_6983();
                if (stack.method_7969() != null && stack.method_7969().method_10577("IsUnrefinedWaste")) {
                    class_1799 held = player.method_5998(hand);
                    if (held.method_31574(ModItems.EMPTY_WASTE_BUCKET)) {
                        // Inventory, sound and removal changes run only when world.method_8608()
                        // is false, while the return value is built from that same flag on both
                        // sides.
                        if (!world.method_8608()) {
                            // One empty bucket is used up unless the field_7477 flag from
                            // method_31549() is set.
                            if (!player.method_31549().field_7477) {
                                held.method_7934(1);
                            }
                            class_1799 wasteBucket = new class_1799(ModItems.WASTE_BUCKET);
                            // If method_7270 cannot place the filled bucket, method_7328 is used
                            // instead.
                            if (!player.method_7270(wasteBucket)) {
                                player.method_7328(wasteBucket, false);
                            }
                            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15126, class_3419.field_15248, 1.0f, 0.9f);
                            // Removing the waste entity makes this a swap; without it the same
                            // waste could fill more buckets.
                            itemEntity.method_31472();
                        }
                        return class_1269.method_29236(world.method_8608());
                    }
                }
            }
            return class_1269.field_5811;
        });

        // The same exchange when the bucket is used on a block, for waste lying near that block
        // rather than clicked directly.
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            class_1799 held = player.method_5998(hand);
            if (held.method_31574(ModItems.EMPTY_WASTE_BUCKET)) {
                // The clicked block's box is grown by 1.8 in each direction, so waste up to 1.8
                // blocks from the block counts.
                class_238 searchBox = new class_238(hitResult.method_17777()).method_1014(1.8);
                List<class_1542> wasteItems = world.method_8390(class_1542.class, searchBox,
                        item -> item.method_6983().method_7969() != null && item.method_6983().method_7969().method_10577("IsUnrefinedWaste"));

                if (!wasteItems.isEmpty()) {
                    // Only the first match is collected, so one use takes one waste item even when
                    // several are in range.
                    class_1542 target = wasteItems.get(0);
                    if (!world.method_8608()) {
                        if (!player.method_31549().field_7477) {
                            held.method_7934(1);
                        }
                        class_1799 wasteBucket = new class_1799(ModItems.WASTE_BUCKET);
                        if (!player.method_7270(wasteBucket)) {
                            player.method_7328(wasteBucket, false);
                        }
                        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15126, class_3419.field_15248, 1.0f, 0.9f);
                        target.method_31472();
                    }
                    return class_1269.method_29236(world.method_8608());
                }
            }
            return class_1269.field_5811;
        });

        // Syncing on join gives the client the stored values at once, rather than at the next
        // third-tick sync.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.method_32311();
            IBladderData d = (IBladderData) player;
            ModMessages.sendSyncPacket(player, d.getBladder(), d.getThirst(), d.getTemperature(), d.getInsomniaTicks(), d.getBowel(), d.isForcedSleeping(), d.isPeeing(), d.isPooping());
        });

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Levels are read once per player here. The thirst passed to spawnStream and the
            // thirst drain both use these start-of-tick values.
            for (class_3222 player : server.method_3760().method_14571()) {
                // Players for which either check is true skip every section below, including the
                // sync packet.
                if (player.method_7337() || player.method_7325()) continue;
                IBladderData data = (IBladderData) player;

                float bladder = data.getBladder();
                float thirst = data.getThirst();
                float bowel = data.getBowel();

                // --- Bladder Processing ---
                if (SurvivalConfig.enableBladder) {
                    // While peeing the bladder drains instead of filling, and the overholding
                    // counter is reset, so overhold damage cannot build during emptying.
                    if (data.isPeeing()) {
                        if (bladder > 0) {
                            // Clamped at 0: for example, 0.5 minus 0.8333333 stores 0 and ends
                            // emptying on this tick.
                            float newBladder = Math.max(0.0f, bladder - EMPTY_RATE_PER_TICK);
                            data.setBladder(newBladder);
                            data.setOverholdingTicks(0);

                            UrineStreamParticle.spawnStream(player, thirst);

                            // Reaching 0 clears the flag and removes the same three effects the
                            // full-bladder tier applies, so they don't run out their remaining
                            // duration.
                            if (newBladder <= 0) {
                                data.setPeeing(false);
                                player.method_6016(class_1294.field_5916);
                                player.method_6016(class_1294.field_5919);
                                player.method_6016(class_1294.field_5909);
                            }
                        } else {
                            // A peeing flag set on an already empty bladder is simply cleared.
                            data.setPeeing(false);
                        }
                    } else {
                        // The multipliers are exclusive. If method_5869 is true, the rate triples
                        // to about 0.0833 per tick (1200 ticks to fill); otherwise method_5799
                        // gives 1.8 times the rate.
                        float fillRate = BASE_BLADDER_FILL;
                        if (player.method_5869()) fillRate *= 3.0f;
                        else if (player.method_5799()) fillRate *= 1.8f;

                        if (bladder < 100.0f) {
                            data.setBladder(Math.min(100.0f, bladder + fillRate));
                        }
                        // Penalties run on every tick without peeing, even at 100, which is what
                        // advances the overholding counter.
                        applyBladderPenalties(player, data);
                    }
                } else {
                    // With the bladder disabled, the level is pinned to 0 and emptying is stopped
                    // on every tick.
                    data.setBladder(0.0f);
                    data.setPeeing(false);
                }

                // --- Bowel Processing ---
                if (SurvivalConfig.enableBowel) {
                    // Mirrors the bladder section, but with no environment multipliers and no
                    // overholding counter.
                    if (data.isPooping()) {
                        if (bowel > 0) {
                            float newBowel = Math.max(0.0f, bowel - POOP_EMPTY_RATE_PER_TICK);
                            data.setBowel(newBowel);

                            // Drop waste only once every 20 ticks
                            if (server.method_3780() % 20 == 0) {
                                dropWasteBehindPlayer(player);
                            }

                            // Only the two effects that the full-bowel tier applies are removed
                            // here.
                            if (newBowel <= 0) {
                                data.setPooping(false);
                                player.method_6016(class_1294.field_5916);
                                player.method_6016(class_1294.field_5909);
                            }
                        } else {
                            data.setPooping(false);
                        }
                    } else {
                        if (bowel < 100.0f) {
                            data.setBowel(Math.min(100.0f, bowel + BASE_BOWEL_FILL));
                        }
                        applyBowelPenalties(player, data);
                    }
                } else {
                    data.setBowel(0.0f);
                    data.setPooping(false);
                }

                // --- Thirst Processing ---
                if (SurvivalConfig.enableThirst) {
                    // The multipliers stack. For example, sprinting in field_25180 gives
                    // 0.016666668 × 1.8 × 2.2 ≈ 0.066 per tick.
                    float drainRate = BASE_THIRST_DRAIN;

                    if (player.method_5624()) drainRate *= 1.8f;
                    if (player.method_37908().method_27983() == class_1937.field_25180) drainRate *= 2.2f;
                    // TemperatureManager runs later in this pass, so this check sees the
                    // temperature stored on the previous tick.
                    if (data.getTemperature() >= 40.0f) drainRate *= 2.5f;

                    if (thirst > 0) {
                        // Clamped at 0, and penalties still apply on every tick while thirst stays
                        // at 0.
                        data.setThirst(Math.max(0.0f, thirst - drainRate));
                    }
                    applyThirstPenalties(player, data);
                } else {
                    // Thirst counts down, so when disabled it is held at 100 rather than 0.
                    data.setThirst(100.0f);
                }

                if (SurvivalConfig.enableInsomnia) {
                    InsomniaManager.tickPlayerInsomnia(player, data);
                } else {
                    // With insomnia disabled, its counter and the forced-sleep flag are reset on
                    // every tick.
                    data.setInsomniaTicks(0);
                    data.setForcedSleeping(false);
                }

                TemperatureManager.tickPlayerTemperature(player, data);

                // Runs on 20-tick boundaries, which is why tickCooledArmorMelting subtracts 20 per
                // pass.
                if (server.method_3780() % 20 == 0) {
                    tickCooledArmorMelting(player);
                }

                // Every third tick the full state, flags included, is sent to the client.
                if (server.method_3780() % 3 == 0) {
                    ModMessages.sendSyncPacket(player, data.getBladder(), data.getThirst(), data.getTemperature(), data.getInsomniaTicks(), data.getBowel(), data.isForcedSleeping(), data.isPeeing(), data.isPooping());
                }
            }
        });
    }

    /**
     * Spawns one tagged waste item just behind the player and plays a sound. The tag, not the item
     * type, is what both use callbacks filter on.
     */
    private void dropWasteBehindPlayer(class_3222 player) {
        class_1937 world = player.method_37908();
        float yaw = player.method_36454();

        // Drop spot 0.4 blocks behind the player
        double backX = class_3532.method_15374(yaw * 0.017453292F) * 0.4;
        double backZ = -class_3532.method_15362(yaw * 0.017453292F) * 0.4;

        class_1799 wasteStack = new class_1799(ModItems.ORGANIC_FERTILIZER);
        wasteStack.method_7948().method_10556("IsUnrefinedWaste", true);
        wasteStack.method_7977(class_2561.method_43470("§6Organic Waste §7(Use Empty Waste Bucket)"));

        class_1542 wasteEntity = new class_1542(world, player.method_23317() + backX, player.method_23318() + 0.2, player.method_23321() + backZ, wasteStack);
        wasteEntity.method_6982(32767);
        world.method_8649(wasteEntity);
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15037, class_3419.field_15248, 0.9f, 0.8f);
    }

    /**
     * Counts down cooled armor in the field_6178 slot group: each pass lowers CooledTicks by 20,
     * and at 0 or below both tags are removed and a sound plays. For example, 50 becomes 30, then
     * 10, and the third pass removes the tags.
     */
    private void tickCooledArmorMelting(class_3222 player) {
        for (class_1304 slot : class_1304.values()) {
            if (slot.method_5925() == class_1304.class_1305.field_6178) {
                class_1799 armor = player.method_6118(slot);
                if (!armor.method_7960() && armor.method_7969() != null && armor.method_7969().method_10577("CooledArmor")) {
                    int ticksLeft = armor.method_7969().method_10550("CooledTicks");
                    ticksLeft -= 20;

                    if (ticksLeft <= 0) {
                        armor.method_7969().method_10551("CooledArmor");
                        armor.method_7969().method_10551("CooledTicks");
                        String name = armor.method_7964().getString();
                        // method_7925 runs only when the shown name begins with "Cooled ", so
                        // other names are left unchanged.
                        if (name.startsWith("Cooled ")) {
                            armor.method_7925();
                        }
                        player.method_17356(class_3417.field_28035, class_3419.field_15248, 0.7f, 1.2f);
                    } else {
                        armor.method_7969().method_10569("CooledTicks", ticksLeft);
                    }
                }
            }
        }
    }

    /**
     * Tiers are checked from the top. At 100 or more, three effects apply plus overhold damage;
     * from 80 up to 100, a stronger field_5909 effect applies; from 50 up to 80, a weaker one.
     * These short effects are reapplied every tick, so they last as long as the level stays in the
     * tier.
     */
    private void applyBladderPenalties(class_3222 player, IBladderData data) {
        float bladder = data.getBladder();

        if (bladder >= 100.0f) {
            player.method_6092(new class_1293(class_1294.field_5916, 120, 0, true, false, false));
            player.method_6092(new class_1293(class_1294.field_5919, 40, 0, true, false, false));
            player.method_6092(new class_1293(class_1294.field_5909, 40, 2, true, false, false));
            player.method_5728(false);

            // The counter grows by one per tick at 100, and every lower tier resets it. Damage
            // first lands at tick 120 of continuous overholding, then at 160, 200 and so on.
            int overhold = data.getOverholdingTicks() + 1;
            data.setOverholdingTicks(overhold);
            if (overhold > 100 && overhold % 40 == 0) {
                player.method_5643(player.method_48923().method_48831(), 1.0f);
            }

        } else if (bladder >= 80.0f) {
            player.method_6092(new class_1293(class_1294.field_5909, 40, 1, true, false, false));
            player.method_5728(false);
            data.setOverholdingTicks(0);

        } else if (bladder >= 50.0f) {
            player.method_6092(new class_1293(class_1294.field_5909, 40, 0, true, false, false));
            data.setOverholdingTicks(0);
        } else {
            data.setOverholdingTicks(0);
        }
    }

    /**
     * Two tiers with no damage. Below 80 nothing is applied.
     */
    private void applyBowelPenalties(class_3222 player, IBladderData data) {
        float bowel = data.getBowel();

        // Bowel 100%
        if (bowel >= 100.0f) {
            player.method_6092(new class_1293(class_1294.field_5916, 80, 0, true, false, false));
            player.method_6092(new class_1293(class_1294.field_5909, 40, 1, true, false, false));
            player.method_5728(false);
        }
        // Bowel 80%
        else if (bowel >= 80.0f) {
            player.method_6092(new class_1293(class_1294.field_5909, 40, 0, true, false, false));
            player.method_5728(false);
        }
    }

    /**
     * Tiers count downward. At 0, the stronger effect applies plus 1 damage whenever field_6012 is
     * a multiple of 40; at 20 or less, a weaker effect applies.
     */
    private void applyThirstPenalties(class_3222 player, IBladderData data) {
        float thirst = data.getThirst();

        if (thirst <= 0.0f) {
            player.method_6092(new class_1293(class_1294.field_5909, 40, 1, true, false, false));
            player.method_5728(false);
            if (player.field_6012 % 40 == 0) {
                player.method_5643(player.method_48923().method_48825(), 1.0f);
            }
        } else if (thirst <= 20.0f) {
            player.method_6092(new class_1293(class_1294.field_5909, 40, 0, true, false, false));
            player.method_5728(false);
        }
    }
}
