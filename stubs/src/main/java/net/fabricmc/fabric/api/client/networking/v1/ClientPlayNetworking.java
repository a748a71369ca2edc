// Stand-in for Fabric API's ClientPlayNetworking: in-process packets between the client and the server player it plays as.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_634;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();
    private static final class_634 HANDLER = new class_634();
    public static class_3222 serverPlayer;
    public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) { return RECEIVERS.putIfAbsent(channel, handler) == null; }
    /**
     * With serverPlayer null the packet is silently dropped, where Fabric API throws when not in
     * game; otherwise the server handler runs at once on this thread.
     */
    public static void send(class_2960 channel, class_2540 buf) { if (serverPlayer != null) ServerPlayNetworking.deliver(serverPlayer, channel, buf); }
    public static void deliver(class_2960 channel, class_2540 buf) {
        PlayChannelHandler handler = RECEIVERS.get(channel);
        if (handler != null) handler.receive(class_310.method_1551(), HANDLER, buf, ClientPlayNetworking::send);
    }
    public interface PlayChannelHandler { void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender); }
}
