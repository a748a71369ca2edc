// Stand-in for the game's client main: starts the integrated server, joins one operator player on both sides and runs console lines from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.List;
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
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.impl.Entrypoints;
import net.minecraft.server.MinecraftServer;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1715;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1874;
import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_3866;
import net.minecraft.class_3955;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4264;
import net.minecraft.class_433;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * Runs a console harness instead of the game: start registers mods, loads recipes and commands,
 * and joins one server player and one client player sharing a profile; main then feeds each
 * non-blank standard input line to run, which dispatches to the helpers below. Minecraft's client
 * main parses launch arguments and opens the game window instead.
 */
public class Main {
    public final MinecraftServer server = new MinecraftServer();
    public final class_310 client = new class_310();
    public class_3222 player;
    public final class_746 clientPlayer;

    private Main() {
        Entrypoints.runOnce();
        server.getRecipeManager().load();
        CommandRegistrationCallback.EVENT.invoker().register(server.getCommandDispatcher(), new net.minecraft.class_7157() {}, class_2170.class_5364.INTEGRATED);
        GameProfile profile = new GameProfile(UUID.randomUUID(), "Player");
        player = new class_3222(server, server.getOverworld(), profile);
        player.setPosition(0.5, 64, 0.5);
        clientPlayer = new class_746(new class_638(class_1937.OVERWORLD), profile);
        clientPlayer.setPosition(0.5, 64, 0.5);
        client.field_1724 = clientPlayer;
        join();
    }

    private void join() {
        server.method_3760().method_14571().add(player);
        ClientPlayNetworking.serverPlayer = player;
        class_3222 joined = player;
        // Join handlers get a sender that hands packets straight to ServerPlayNetworking.send for
        // this player.
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(joined.field_13987, (c, b) -> ServerPlayNetworking.send(joined, c, b), server);
    }

    /**
     * Round-trips the player through NBT into a fresh server player, then calls join again so join
     * handlers fire; the client player is reused.
     */
    public String rejoin() {
        class_2487 nbt = player.writeNbt(new class_2487());
        server.method_3760().method_14571().remove(player);
        player = new class_3222(server, server.getOverworld(), player.getGameProfile());
        player.readNbt(nbt);
        join();
        return "Rejoined";
    }

    public static Main start() { return new Main(); }

    /**
     * Each step runs the client half before server.tick, so tasks queued during it run in the same
     * step.
     */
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
        // A one-letter name also matches by key code, so "r" finds a binding whose code equals
        // 'R'.
        for (class_304 key : KeyBindingHelper.KEYS) if (key.getTranslationKey().equals(name) || name.length() == 1 && key.getCode() == Character.toUpperCase(name.charAt(0))) return key;
        throw new IllegalArgumentException("No key " + name);
    }

    public class_1269 useOnEntity(class_1297 entity) {
        return UseEntityCallback.EVENT.invoker().interact(player, player.method_37908(), class_1268.MAIN_HAND, entity, new class_3966(entity));
    }

    public class_1269 useOnBlock(class_2338 pos) {
        class_3965 hit = new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5), pos, false);
        class_1269 result = UseBlockCallback.EVENT.invoker().interact(player, player.method_37908(), class_1268.MAIN_HAND, hit);
        // When the callbacks return field_5811, the held item's method_7884 decides instead.
        return result != class_1269.field_5811 ? result : player.method_6047().method_7909().method_7884(new class_1838(player, class_1268.MAIN_HAND, hit));
    }

    public String command(String command) {
        // Counts messages first so only replies to this command are returned.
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
                class_1792 item = words.length > 1 ? item(words[1]) : null;
                if (item == null) return "Unknown item; usage: give <item id> [count]";
                player.setStackInHand(class_1268.MAIN_HAND, new class_1799(item, words.length > 2 ? Integer.parseInt(words[2]) : 1));
                return "In hand: " + player.method_6047();
            }
            case "use" -> { return useItem(); }
            case "setblock" -> {
                class_2248 block = words.length > 4 ? block(words[4]) : null;
                // Six words name a property without a value, so that form is rejected too.
                if (block == null || words.length == 6) return "Unknown block; usage: setblock <x> <y> <z> <block> [<property> <value>]";
                player.method_51469().setBlockState(pos(words), words.length > 6 ? block.getDefaultState().with(words[5], words[6]) : block.getDefaultState());
                return "Block: " + player.method_51469().method_8320(pos(words));
            }
            case "useon" -> {
                if (words.length > 1 && words[1].equals("item")) {
                    class_1297 nearest = player.method_51469().entities.stream().filter(e -> e instanceof class_1542).min(Comparator.comparing(e -> e.method_19538().method_1022(player.method_19538()))).orElse(null);
                    return nearest == null ? "No item entity" : useOnEntity(nearest) + hands();
                }
                if (words.length < 4) return "Usage: useon <x> <y> <z> | useon item";
                return useOnBlock(pos(words)) + ", block: " + player.method_51469().method_8320(pos(words)) + hands();
            }
            case "items" -> {
                StringBuilder out = new StringBuilder();
                for (class_1297 e : player.method_51469().entities) if (e instanceof class_1542 item) out.append(String.format("%n%.2f %.2f %.2f: %s", e.method_23317(), e.method_23318(), e.method_23321(), item.method_6983()));
                return out.isEmpty() ? "No items" : "Items:" + out;
            }
            case "smelt" -> {
                class_3866 furnace = new class_3866();
                furnace.inventory.set(0, player.method_6047());
                class_1874 recipe = server.getRecipeManager().getFirstMatch(class_1874.class, furnace, player.method_37908()).orElse(null);
                if (recipe == null) return "No recipe";
                furnace.craft(class_5455.EMPTY, recipe);
                String slots = "Furnace: input " + furnace.inventory.get(0) + ", fuel " + furnace.inventory.get(1) + ", output " + furnace.inventory.get(2);
                player.setStackInHand(class_1268.MAIN_HAND, furnace.inventory.get(0));
                player.method_7270(furnace.inventory.get(2).copy());
                return slots + hands();
            }
            case "craft" -> {
                // Only the first nine names fill the grid; "hand" uses the held stack.
                class_1799[] stacks = new class_1799[Math.min(words.length - 1, 9)];
                for (int i = 0; i < stacks.length; i++) {
                    class_1792 item = item(words[i + 1]);
                    if (item == null && !words[i + 1].equals("hand")) return "Unknown item " + words[i + 1] + "; usage: craft <item id|hand> ...";
                    stacks[i] = words[i + 1].equals("hand") ? player.method_6047() : new class_1799(item);
                }
                class_1799 result = craft(stacks);
                if (result.method_7960()) return "No recipe";
                player.setStackInHand(class_1268.MAIN_HAND, result);
                return "In hand: " + result;
            }
            case "wear" -> {
                if (words.length < 2 || !List.of("head", "chest", "legs", "feet").contains(words[1])) return "Usage: wear <head|chest|legs|feet>";
                class_1304 slot = class_1304.valueOf(words[1].toUpperCase());
                player.equipStack(slot, player.method_6047());
                player.setStackInHand(class_1268.MAIN_HAND, class_1799.field_8037);
                return "Wearing on " + words[1] + ": " + player.method_6118(slot);
            }
            case "world" -> { return world(words); }
            case "tooltip" -> {
                StringBuilder out = new StringBuilder();
                for (class_1304 slot : List.of(class_1304.MAINHAND, class_1304.HEAD, class_1304.CHEST, class_1304.LEGS, class_1304.FEET)) {
                    if (!player.method_6118(slot).method_7960()) out.append(slot == class_1304.MAINHAND ? "\nIn hand:" : "\nWorn on " + slot.name().toLowerCase() + ":").append(player.method_6118(slot).getTooltip().stream().map(t -> "\n  " + t.getString()).reduce("", String::concat));
                }
                return out.isEmpty() ? "Nothing held or worn" : out.substring(1);
            }
            case "tabs" -> {
                StringBuilder out = new StringBuilder("Tabs:");
                for (class_5321<class_1761> tab : List.of(class_7706.field_40743, class_7706.field_41060, class_7706.field_41061, class_7706.field_41062)) out.append("\n").append(tab).append(": ").append(ItemGroupEvents.collect(tab));
                return out.toString();
            }
            case "rejoin" -> { return rejoin(); }
            case "player" -> {
                if (words.length > 1 && (words.length < 3 || !List.of("water", "underwater", "fire", "lava", "sprint", "swim").contains(words[1]) || !List.of("on", "off").contains(words[2]))) return "Usage: player [<water|underwater|fire|lava|sprint|swim> <on|off>]";
                boolean on = words.length > 1 && words[2].equals("on");
                // Flags go to both players so client and server checks see the same state.
                if (words.length > 1) for (class_1297 p : List.of(player, clientPlayer)) switch (words[1]) {
                    case "water" -> p.touchingWater = on;
                    case "underwater" -> p.submerged = on;
                    case "fire" -> p.onFire = on;
                    case "lava" -> p.inLava = on;
                    case "sprint" -> p.sprinting = on;
                    default -> p.swimming = on;
                }
                return "Player: water " + player.touchingWater + ", underwater " + player.submerged + ", fire " + player.onFire + ", lava " + player.inLava + ", sprint " + player.sprinting + ", swim " + player.swimming;
            }
            case "sleep" -> {
                if (words.length < 4) return "Usage: sleep <x> <y> <z>";
                return player.method_7269(pos(words)).left().map(why -> "Refused: " + switch (why) { case field_7528 -> "not possible here"; case NOT_POSSIBLE_NOW -> "not possible now"; case field_7531 -> "other problem"; }).orElse("Sleeping at " + pos(words));
            }
            default -> { return "Unknown line: " + line; }
        }
    }

    // Fills a 3x3 crafting grid in order and crafts the first matching recipe; empty when none matches.
    public class_1799 craft(class_1799... stacks) {
        class_1715 grid = new class_1715(3, 3);
        for (int i = 0; i < stacks.length; i++) grid.setStack(i, stacks[i]);
        return server.getRecipeManager().getFirstMatch(class_3955.class, grid, player.method_37908()).map(r -> r.method_8116(grid, class_5455.EMPTY)).orElse(class_1799.field_8037);
    }

    public String world(String[] words) {
        class_3218 world = player.method_51469();
        switch (words.length > 1 ? words[1] : "") {
            case "time" -> { if (words.length < 3) return "Usage: world time <t>"; world.timeOfDay = Long.parseLong(words[2]); }
            case "biome" -> { if (words.length < 3) return "Usage: world biome <temperature>"; world.biomeTemperature = Float.parseFloat(words[2]); }
            case "rain" -> { world.raining = true; world.thundering = false; }
            case "thunder" -> world.raining = world.thundering = true;
            case "clear" -> world.raining = world.thundering = false;
            case "overworld" -> world.setDimension(class_1937.OVERWORLD);
            case "the_nether" -> world.setDimension(class_1937.field_25180);
            case "the_end" -> world.setDimension(class_1937.field_25181);
            default -> { return "Usage: world time <t> | biome <temperature> | rain | thunder | clear | overworld | the_nether | the_end"; }
        }
        return "World: " + world.method_27983() + ", time " + world.timeOfDay + ", biome temperature " + world.biomeTemperature + ", rain " + world.raining + ", thunder " + world.thundering;
    }

    private static class_1792 item(String id) { return class_7923.field_41178.get(new class_2960(id)); }

    private static class_2248 block(String id) {
        for (Field field : class_2246.class.getFields()) {
            try {
                // Finds the block whose field's toString matches the parsed identifier's string.
                if (field.get(null).toString().equals(new class_2960(id).toString())) return (class_2248) field.get(null);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }

    private static class_2338 pos(String[] words) { return new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])); }

    private String hands() {
        return ", in hand: " + player.method_6047() + ", inventory: " + player.method_31548().main.stream().filter(s -> !s.method_7960()).toList();
    }

    public String click(String label) {
        if (client.currentScreen != null) for (class_364 child : client.currentScreen.method_25396()) {
            // Strips § formatting pairs from labels before comparing with the typed text.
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
        for (String line; (line = in.readLine()) != null; ) {
            try {
                if (!line.isBlank()) System.out.println(game.run(line));
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
        }
    }
}
