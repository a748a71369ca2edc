// Stand-in for Minecraft's ServerCommandSource: a player running a command, with the player's permission level.
package net.minecraft;

import java.util.function.Supplier;

public class class_2168 implements class_2172 {
    private final class_3222 player;
    public class_2168(class_3222 player) { this.player = player; }
    public class_3222 method_9207() { return player; }
    @Override public boolean method_9259(int level) { return player.permissionLevel >= level; }
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { player.messages.add(feedback.get()); }
}
