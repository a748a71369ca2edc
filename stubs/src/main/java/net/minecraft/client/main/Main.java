// Stand-in for the game's client main: starts the integrated server, joins one operator player on both sides and runs console lines from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.impl.Entrypoints;
import net.minecraft.server.MinecraftServer;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4264;
import net.minecraft.class_433;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7923;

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

    public String data() {
        return "NBT: " + player.writeNbt(new class_2487()) + "\nHealth: " + player.getHealth() + "\nEffects: " + player.getEffects().values();
    }

    public class_304 key(String name) {
        for (class_304 key : KeyBindingHelper.KEYS) if (key.getTranslationKey().equals(name) || name.length() == 1 && key.getCode() == Character.toUpperCase(name.charAt(0))) return key;
        throw new IllegalArgumentException("No key " + name);
    }

    public class_1269 useOnEntity(class_1297 entity) {
        return UseEntityCallback.EVENT.invoker().interact(player, player.method_37908(), class_1268.MAIN_HAND, entity, new class_3966(entity));
    }

    public class_1269 useOnBlock(class_2338 pos) {
        class_3965 hit = new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5), pos, false);
        class_1269 result = UseBlockCallback.EVENT.invoker().interact(player, player.method_37908(), class_1268.MAIN_HAND, hit);
        return result != class_1269.field_5811 ? result : player.method_6047().method_7909().method_7884(new class_1838(player, class_1268.MAIN_HAND, hit));
    }

    public String command(String command) {
        int before = player.messages.size();
        try {
            server.getCommandDispatcher().execute(command, player.getCommandSource());
        } catch (CommandSyntaxException e) {
            return e.getMessage();
        }
        return String.join("\n", player.messages.subList(before, player.messages.size()).stream().map(class_2561::getString).toList());
    }

    public String useItem() {
        class_1271<class_1799> result = player.method_5998(class_1268.MAIN_HAND).method_7909().method_7836(player.method_37908(), player, class_1268.MAIN_HAND);
        player.setStackInHand(class_1268.MAIN_HAND, result.getValue());
        while (!player.method_6030().method_7960()) tick(1);
        return result.getResult() + ", in hand: " + player.method_6047();
    }

    public String run(String line) {
        if (line.startsWith("/")) return command(line.substring(1).trim());
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "tick" -> { tick(words.length > 1 ? Integer.parseInt(words[1]) : 20); return "Ticked to " + server.method_3780(); }
            case "data" -> { return data(); }
            case "press", "release" -> { key(words[1]).setPressed(words[0].equals("press")); return (words[0].equals("press") ? "pressed " : "released ") + words[1]; }
            case "hud" -> { class_332 context = new class_332(); HudRenderCallback.EVENT.invoker().onHudRender(context, 0f); return context.calls.isEmpty() ? "Nothing drawn" : String.join("\n", context.calls); }
            case "menu" -> { client.method_1507(new class_433(true)); return buttons(); }
            case "click" -> { return click(line.trim().substring(5).trim()); }
            case "give" -> {
                class_1792 item = words.length > 1 ? class_7923.field_41178.get(new class_2960(words[1])) : null;
                if (item == null) return "Unknown item; usage: give <item id> [count]";
                player.setStackInHand(class_1268.MAIN_HAND, new class_1799(item, words.length > 2 ? Integer.parseInt(words[2]) : 1));
                return "In hand: " + player.method_6047();
            }
            case "use" -> { return useItem(); }
            default -> { return "Unknown line: " + line; }
        }
    }

    public String click(String label) {
        if (client.currentScreen != null) for (class_364 child : client.currentScreen.method_25396()) {
            if (child instanceof class_4264 button && button.getMessage().getString().replaceAll("§.", "").equals(label)) { button.onPress(); return buttons(); }
        }
        return "No button: " + label;
    }

    public String buttons() {
        if (client.currentScreen == null) return "No screen open";
        StringBuilder out = new StringBuilder("Screen: " + client.currentScreen.getTitle().getString());
        for (class_364 child : client.currentScreen.method_25396()) if (child instanceof class_339 w) out.append("\n[").append(w.getMessage().getString()).append("] x=").append(w.getX()).append(" y=").append(w.method_46427());
        return out.toString();
    }

    public static void main(String[] args) throws Exception {
        Main game = start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) if (!line.isBlank()) System.out.println(game.run(line));
    }
}
