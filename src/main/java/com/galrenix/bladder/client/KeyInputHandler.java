/*
 * Registers two key bindings and one end-of-tick listener that turns held keys into pee and poop
 * on/off states for the local player. The listener acts only when a state changes: it sets the
 * flag on the player data and sends one packet for each transition. Holding a key therefore sends
 * one start and releasing it sends one stop.
 */
package com.galrenix.bladder.client;

import com.galrenix.bladder.data.IBladderData;
import com.galrenix.bladder.network.ModMessages;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

public class KeyInputHandler {
    public static final String KEY_CATEGORY = "category.galrenix_survutils";
    public static final String KEY_PEE = "key.galrenix_survutils.relieve";
    public static final String KEY_POOP = "key.galrenix_survutils.defecate";

    public static class_304 peeKey;
    public static class_304 poopKey;

    /**
     * These hold the last state sent for each action, are shared across ticks, and start as false
     * to match no action in progress.
     */
    private static boolean wasPeeing = false;
    private static boolean wasPooping = false;

    public static void registerKeyInputs() {
        // Register keybindings
        peeKey = KeyBindingHelper.registerKeyBinding(new class_304(
                KEY_PEE,
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_B, // Default Pee Key: 'B'
                KEY_CATEGORY
        ));

        poopKey = KeyBindingHelper.registerKeyBinding(new class_304(
                KEY_POOP,
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_N, // Default Poop Key: 'N'
                KEY_CATEGORY
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 == null) return;

            IBladderData data = (IBladderData) client.field_1724;

            // 1. Check Pee State
            boolean isPeePressed = peeKey.method_1434();
            // A key held while the bladder is at or below 0.1 counts as not peeing, so draining
            // the bladder while holding the key also triggers a stop.
            boolean hasUrine = data.getBladder() > 0.1F;
            boolean isCurrentlyPeeing = isPeePressed && hasUrine;

            // This is edge detection: the local flag is set at once and a packet is sent only on a
            // change, never on every tick.
            if (isCurrentlyPeeing != wasPeeing) {
                wasPeeing = isCurrentlyPeeing;
                data.setPeeing(isCurrentlyPeeing);
                ModMessages.sendPeeActionPacket(isCurrentlyPeeing);
            }

            // 2. Check Poop State
            boolean isPoopPressed = poopKey.method_1434();
            // The same 0.1 threshold applies to bowel, so an empty bowel ends pooping even while
            // the key is held.
            boolean hasBowel = data.getBowel() > 0.1F;
            boolean isCurrentlyPooping = isPoopPressed && hasBowel;

            if (isCurrentlyPooping != wasPooping) {
                wasPooping = isCurrentlyPooping;
                data.setPooping(isCurrentlyPooping);
                ModMessages.sendPoopActionPacket(isCurrentlyPooping);
            }
        });
    }
}
