/*
 * Checks what starting the game sets up: both the server-side and client-side players carry
 * IBladderData, a survival command is registered, the mod's ids resolve in three registries, and
 * its items appear in four creative tabs in a set order. A second test sets three values on the
 * server player and ticks three times, after which all five values must match on the client
 * player.
 */
package com.galrenix.bladder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galrenix.bladder.data.IBladderData;
import com.galrenix.bladder.item.ModItems;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void loadsBothEntryPointsMixinsAndRegistrations() {
        Main game = Main.start();
        assertTrue(game.player instanceof IBladderData);
        assertTrue(game.clientPlayer instanceof IBladderData);
        // getChild gives null for an unregistered word, so this fails unless a top-level survival
        // node exists.
        assertNotNull(game.server.getCommandDispatcher().getRoot().getChild("survival"));
        // Compared with the ModItems field itself, so the id must map to that exact instance and
        // not just to some item.
        assertEquals(ModItems.PURIFIED_WATER, class_7923.field_41178.get(new class_2960("galrenix_survutils", "purified_water")));
        assertNotNull(class_7923.field_41189.get(new class_2960("galrenix_survutils", "smelting_waste_bucket")));
        assertNotNull(class_7923.field_41172.get(new class_2960("galrenix_survutils", "lullaby")));
    }

    @Test
    void clientGetsServerValuesEveryThirdTick() {
        Main game = Main.start();
        IBladderData server = (IBladderData) game.player;
        IBladderData client = (IBladderData) game.clientPlayer;
        // Set only on the server player, so equality after three ticks shows the values were
        // copied across; bladder and thirst are only compared, not set.
        server.setInsomniaTicks(30000);
        server.setTemperature(-42f);
        server.setBowel(33f);
        game.tick(3);
        assertEquals(server.getBladder(), client.getBladder());
        assertEquals(server.getThirst(), client.getThirst());
        assertEquals(server.getTemperature(), client.getTemperature());
        assertEquals(server.getInsomniaTicks(), client.getInsomniaTicks());
        assertEquals(server.getBowel(), client.getBowel());
    }

    @Test
    void itemsAreListedInTheirCreativeTabs() {
        Main.start();
        // List equality is ordered, so each tab must hold exactly these items in this order;
        // PURIFIED_WATER is expected in two tabs.
        assertEquals(List.of(ModItems.EMPTY_WASTE_BUCKET, ModItems.WASTE_BUCKET), items(ItemGroupEvents.collect(class_7706.field_41060)));
        assertEquals(List.of(ModItems.PURIFIED_WATER), items(ItemGroupEvents.collect(class_7706.field_41061)));
        assertEquals(List.of(ModItems.ORGANIC_FERTILIZER, ModItems.PURIFIED_WATER), items(ItemGroupEvents.collect(class_7706.field_41062)));
        assertEquals(List.of(ModItems.ORGANIC_FERTILIZER), items(ItemGroupEvents.collect(class_7706.field_40743)));
    }

    /**
     * Reduces each stack to its class_1792 so the tabs compare by item rather than by stack
     * object.
     */
    private static List<class_1792> items(List<class_1799> stacks) {
        return stacks.stream().map(class_1799::method_7909).toList();
    }
}
