/*
 * Client entry point: it registers the key bindings and their tick listener, then the
 * server-to-client packet handlers, then the HUD overlay as a render callback.
 */
package com.galrenix.bladder.client;

import com.galrenix.bladder.network.ModMessages;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

@Environment(EnvType.CLIENT)
public class BladderModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Register client side key listeners
        KeyInputHandler.registerKeyInputs();

        // Register S2C packet handlers
        ModMessages.registerS2CPackets();

        // Register HUD Overlay
        HudRenderCallback.EVENT.register(new BladderHudOverlay());
    }
}
