// Stand-in for Minecraft's ServerPlayerEntity: the server's player, its network handler, stats, permission level and bed rules.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;
import com.mojang.datafixers.util.Either;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987;
    private final MinecraftServer server;
    private final class_3442 statHandler = new class_3442();
    public int permissionLevel = 4;
    public final List<class_2561> messages = new ArrayList<>();
    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) { super(world, profile); this.server = server; this.field_13987 = new class_3244(this); }
    public MinecraftServer getServer() { return server; }
    public class_3442 method_14248() { return statHandler; }
    public class_3218 method_51469() { return (class_3218) world; }
    public class_2168 getCommandSource() { return new class_2168(this); }
    /**
     * Skips Minecraft's distance, obstruction and nearby-monster checks before sleeping.
     */
    public Either<class_1657.class_1658, class_3902> method_7269(class_2338 pos) {
        if (method_6113() || !method_5805()) return Either.left(class_1657.class_1658.field_7531);
        if (!world.method_8597().comp_648()) return Either.left(class_1657.class_1658.field_7528);
        if (world.method_8530()) return Either.left(class_1657.class_1658.NOT_POSSIBLE_NOW);
        method_18403(pos);
        return Either.right(class_3902.field_17274);
    }
}
