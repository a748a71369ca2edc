/*
 * Defines three packet channels and their handlers. Clients send one boolean to start or stop
 * peeing or pooping, and the server pushes the full survival state back to a client. Server
 * handlers apply requests to the player's IBladderData on the server thread, and the client
 * handler copies synced values onto the local player. The layout written by sendSyncPacket must
 * match the read order in registerS2CPackets field for field.
 */
package com.galrenix.bladder.network;

import com.galrenix.bladder.data.IBladderData;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class ModMessages {

    // パケットの受け取り窓口（id）の定義
    public static final class_2960 PEE_ACTION = new class_2960("galrenix_survutils", "pee_action");
    public static final class_2960 POOP_ACTION = new class_2960("galrenix_survutils", "poop_action");
    public static final class_2960 SURVIVAL_SYNC = new class_2960("galrenix_survutils", "survival_sync");

    // --- サーバー側で実行（クライアントの送信を待ち受ける）---
    public static void registerC2SPackets() {
        // 1. 排尿パケット受け取り
        ServerPlayNetworking.registerGlobalReceiver(PEE_ACTION, (server, player, handler, buf, responseSender) -> {
            // The buffer is read on the network thread before work is handed to the main thread,
            // because the buffer is not valid once the handler returns.
            boolean isPeeing = buf.readBoolean();

            server.execute(() -> {
                IBladderData data = (IBladderData) player;
                // A start request with an empty bladder is stored as a stop, so bladder 0 with
                // request true stores false. Stop requests are always accepted.
                if (isPeeing && data.getBladder() <= 0.0f) {
                    data.setPeeing(false);
                } else {
                    data.setPeeing(isPeeing);
                }
            });
        });

        // 2. 排便パケット受け取り
        ServerPlayNetworking.registerGlobalReceiver(POOP_ACTION, (server, player, handler, buf, responseSender) -> {
            boolean isPooping = buf.readBoolean();

            server.execute(() -> {
                IBladderData data = (IBladderData) player;
                // Same rule for the bowel: a start request at 0 or below is stored as false.
                if (isPooping && data.getBowel() <= 0.0f) {
                    data.setPooping(false);
                } else {
                    data.setPooping(isPooping);
                }
            });
        });
    }

    // --- クライアント側で実行（サーバーからの同期データを待ち受ける）---
    public static void registerS2CPackets() {
        // Reads four floats, one int and three booleans, 23 bytes in all, in exactly the order
        // sendSyncPacket writes them. Any mismatch would shift every later value.
        ClientPlayNetworking.registerGlobalReceiver(SURVIVAL_SYNC, (client, handler, buf, responseSender) -> {
            float bladder = buf.readFloat();
            float thirst = buf.readFloat();
            float temp = buf.readFloat();
            int insomnia = buf.readInt();
            float bowel = buf.readFloat();
            boolean isForcedSleep = buf.readBoolean();

            boolean isPeeing = buf.readBoolean();
            boolean isPooping = buf.readBoolean();

            client.execute(() -> {
                // The local player can be null, for example before a world has been joined, and in
                // that case the update is dropped.
                if (client.field_1724 != null) {
                    IBladderData data = (IBladderData) client.field_1724;

                    // Going through the setters applies their clamping on the client as well.
                    data.setBladder(bladder);
                    data.setThirst(thirst);
                    data.setTemperature(temp);
                    data.setInsomniaTicks(insomnia);
                    data.setBowel(bowel);
                    data.setForcedSleeping(isForcedSleep);

                    data.setPeeing(isPeeing);
                    data.setPooping(isPooping);
                }
            });
        });
    }

    // --- 送信メソッド群 ---

    public static void sendPeeActionPacket(boolean isPeeing) {
        // Sent from the client; the server handler reads exactly this one boolean.
        class_2540 buf = PacketByteBufs.create();
        buf.writeBoolean(isPeeing);
        ClientPlayNetworking.send(PEE_ACTION, buf);
    }

    // 排便の準備・解放パケットを送信
    public static void sendPoopActionPacket(boolean isPooping) {
        class_2540 buf = PacketByteBufs.create();
        buf.writeBoolean(isPooping);
        ClientPlayNetworking.send(POOP_ACTION, buf);
    }

    /**
     * Runs on the server side. Insomnia and forced sleep are passed explicitly so that callers
     * such as onWakeUp can send reset values instead of the stored ones.
     */
    public static void sendSyncPacket(class_3222 player, float bladder, float thirst, float temp, int insomnia, float bowel, boolean isForcedSleep, boolean isPeeing, boolean isPooping) {
        class_2540 buf = PacketByteBufs.create();
        buf.writeFloat(bladder);
        buf.writeFloat(thirst);
        buf.writeFloat(temp);
        buf.writeInt(insomnia);
        buf.writeFloat(bowel);
        buf.writeBoolean(isForcedSleep);

        buf.writeBoolean(isPeeing);
        buf.writeBoolean(isPooping);

        ServerPlayNetworking.send(player, SURVIVAL_SYNC, buf);
    }
}
