/*
 * Checks the waste-to-fertilizer chain and the recipes behind it. A furnace smelting a waste
 * bucket yields two organic fertilizer and keeps an empty waste bucket in the input slot, while an
 * ordinary smelt empties that slot. The cooled_armor id must resolve to CooledArmorRecipe.
 * Fertilizer used on young wheat advances it two ages while using one item and producing two
 * particles and two sounds, but does nothing on ripe wheat or stone.
 */
package com.galrenix.bladder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galrenix.bladder.item.ModItems;
import com.galrenix.bladder.recipe.CooledArmorRecipe;
import com.galrenix.bladder.recipe.WasteBucketSmeltingRecipe;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1874;
import net.minecraft.class_2246;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3861;
import net.minecraft.class_3866;
import net.minecraft.class_5455;
import net.minecraft.class_7709;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class WasteToFertilizerTest {

    @Test
    void smeltingAWasteBucketGivesTwoFertilizerAndTheEmptyBucketBack() {
        Main game = Main.start();
        class_3866 furnace = new class_3866();
        // Slot 0 is the input and slot 2 the output, as the checks below read them.
        furnace.inventory.set(0, new class_1799(ModItems.WASTE_BUCKET));
        // getFirstMatch returns the first recipe that fits, so the type check shows the waste
        // bucket recipe is the one chosen for this input.
        class_1874 recipe = game.server.getRecipeManager().getFirstMatch(class_1874.class, furnace, game.server.getOverworld()).orElseThrow();
        assertInstanceOf(WasteBucketSmeltingRecipe.class, recipe);
        assertEquals(200, recipe.getCookTime());
        assertTrue(furnace.craft(class_5455.EMPTY, recipe));
        assertTrue(furnace.inventory.get(2).method_31574(ModItems.ORGANIC_FERTILIZER));
        assertEquals(2, furnace.inventory.get(2).getCount());
        // The input slot ends holding an empty waste bucket rather than nothing, the case the next
        // test sets against.
        assertTrue(furnace.inventory.get(0).method_31574(ModItems.EMPTY_WASTE_BUCKET));
        assertInstanceOf(CooledArmorRecipe.class, game.server.getRecipeManager().get(new class_2960("galrenix_survutils", "cooled_armor")));
    }

    @Test
    void anyOtherSmeltLeavesTheEmptiedInputSlotEmpty() {
        Main.start();
        class_3866 furnace = new class_3866();
        furnace.inventory.set(0, new class_1799(class_1802.field_8046));
        // A hand-built recipe rather than one from the manager, so this covers the furnace's
        // ordinary path with a plain input.
        assertTrue(furnace.craft(class_5455.EMPTY, new class_3861(new class_2960("cooked_beef"), "", class_7709.FOOD, class_1856.ofItems(class_1802.field_8046), new class_1799(class_1802.BREAD), 0.35f, 200)));
        assertTrue(furnace.inventory.get(0).method_7960());
        assertTrue(furnace.inventory.get(2).method_31574(class_1802.BREAD));
    }

    @Test
    void fertilizerGrowsACropTwiceAndIsUsedUp() {
        Main game = Main.start();
        class_3218 world = game.server.getOverworld();
        class_2338 pos = new class_2338(2, 64, 0);
        world.setBlockState(pos, class_2246.WHEAT.getDefaultState());
        game.player.setStackInHand(class_1268.MAIN_HAND, new class_1799(ModItems.ORGANIC_FERTILIZER, 3));
        // Wheat's default state is age 0, so one use moving it to 2 is two growth steps.
        assertEquals(class_1269.CONSUME, game.useOnBlock(pos));
        assertEquals(2, world.method_8320(pos).method_11654(class_2302.AGE));
        // One item used from three, even though the crop grew two ages.
        assertEquals(2, game.player.method_6047().getCount());
        // Two entries each, one per age step.
        assertEquals(2, world.particles.size());
        assertEquals(2, world.sounds.size());
    }

    @Test
    void fertilizerDoesNothingOnARipeCropOrStoneAndShowsItsTooltip() {
        Main game = Main.start();
        class_3218 world = game.server.getOverworld();
        class_2338 crop = new class_2338(2, 64, 0), stone = new class_2338(3, 64, 0);
        world.setBlockState(crop, class_2246.WHEAT.getDefaultState().with(class_2302.AGE, 7));
        world.setBlockState(stone, class_2246.STONE.getDefaultState());
        class_1799 fertilizer = new class_1799(ModItems.ORGANIC_FERTILIZER, 3);
        game.player.setStackInHand(class_1268.MAIN_HAND, fertilizer);
        // Both uses return field_5811 and change nothing, as the checks below confirm.
        assertEquals(class_1269.field_5811, game.useOnBlock(crop));
        assertEquals(class_1269.field_5811, game.useOnBlock(stone));
        assertEquals(7, world.method_8320(crop).method_11654(class_2302.AGE));
        assertEquals(3, fertilizer.getCount());
        assertTrue(world.particles.isEmpty());
        // Exact lines in order; §7 and §a are Minecraft formatting codes kept in the text.
        assertEquals(List.of("Organic Fertilizer", "§7Refined Organic Fertilizer", "§a⚡ Much stronger than bone meal"), fertilizer.getTooltip().stream().map(t -> t.getString()).toList());
    }
}
