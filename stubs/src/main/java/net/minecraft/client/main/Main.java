// Stand-in for the game's client main: starts the integrated server, joins one operator player on both sides and runs console lines from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.impl.Entrypoints;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

public class Main {
    public final MinecraftServer server = new MinecraftServer();
    public final class_310 client = new class_310();
    public final class_3222 player;
    public final class_746 clientPlayer;

    private Main() {
        Entrypoints.runOnce();
        server.getRecipeManager().load();
        CommandRegistrationCallback.EVENT.invoker().register(server.getCommandDispatcher(), new net.minecraft.class_7157() {}, class_2170.class_5364.INTEGRATED);
        GameProfile profile = new GameProfile(UUID.randomUUID(), "Player");
        player = new class_3222(server, server.getOverworld(), profile);
        player.setPosition(0.5, 64, 0.5);
        server.method_3760().method_14571().add(player);
        clientPlayer = new class_746(new class_638(class_1937.OVERWORLD), profile);
        clientPlayer.setPosition(0.5, 64, 0.5);
        client.field_1724 = clientPlayer;
        ClientPlayNetworking.serverPlayer = player;
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.field_13987, (c, b) -> ServerPlayNetworking.send(player, c, b), server);
    }

    public static Main start() { return new Main(); }

    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            clientPlayer.tick();
            clientPlayer.method_6007();
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
            server.tick();
        }
    }

    public class_1269 useOnBlock(class_2338 pos) {
        class_3965 hit = new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5), pos, false);
        class_1269 result = UseBlockCallback.EVENT.invoker().interact(player, player.method_37908(), class_1268.MAIN_HAND, hit);
        return result != class_1269.field_5811 ? result : player.method_5998(class_1268.MAIN_HAND).method_7909().method_7884(new class_1838(player, class_1268.MAIN_HAND, hit));
    }

    public String data() {
        return "NBT: " + player.writeNbt(new class_2487()) + "\nHealth: " + player.getHealth() + "\nEffects: " + player.getEffects().values();
    }

    public String run(String line) {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "tick" -> { tick(words.length > 1 ? Integer.parseInt(words[1]) : 20); return "Ticked to " + server.method_3780(); }
            case "data" -> { return data(); }
            default -> { return "Unknown line: " + line; }
        }
    }

    public static void main(String[] args) throws Exception {
        Main game = start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) if (!line.isBlank()) System.out.println(game.run(line));
    }
}
