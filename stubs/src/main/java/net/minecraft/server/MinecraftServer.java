// Stand-in for Minecraft's MinecraftServer: one overworld, the player manager, the command dispatcher, the recipes, queued tasks and the tick.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1863;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3218 overworld = new class_3218(this, class_1937.OVERWORLD);
    private final class_3324 playerManager = new class_3324();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final class_1863 recipeManager = new class_1863();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private int ticks;
    public class_3218 getOverworld() { return overworld; }
    public class_3324 method_3760() { return playerManager; }
    public CommandDispatcher<class_2168> getCommandDispatcher() { return dispatcher; }
    public class_1863 getRecipeManager() { return recipeManager; }
    public int method_3780() { return ticks; }
    public void execute(Runnable task) { tasks.add(task); }
    /**
     * Ticks only the listed players, running queued tasks first; Minecraft also ticks each world
     * and its entities.
     */
    public void tick() {
        ticks++;
        while (!tasks.isEmpty()) tasks.poll().run();
        for (class_3222 player : playerManager.method_14571()) player.tick();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
