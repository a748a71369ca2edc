// Stand-in for Minecraft's PlayerEntity: abilities, inventory, game mode, stats, sleep timer, pose and the NBT save hooks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

/**
 * Holds abilities, inventory, stats and a sleep timer; several hooks do less than the game's
 * player, as noted below.
 */
public abstract class class_1657 extends class_1309 {
    private final GameProfile profile;
    private final class_1656 abilities = new class_1656();
    private final class_1661 inventory = new class_1661();
    public final List<class_3445<?>> incrementedStats = new ArrayList<>();
    public boolean spectator;
    protected int sleepTimer;
    protected class_1657(class_1937 world, GameProfile profile) { super(world); this.profile = profile; }
    public GameProfile getGameProfile() { return profile; }
    public class_1656 method_31549() { return abilities; }
    public class_1661 method_31548() { return inventory; }
    public boolean method_7337() { return abilities.field_7477; }
    public void setCreative(boolean creative) { abilities.field_7477 = creative; }
    @Override public boolean method_7325() { return spectator; }
    public boolean method_7270(class_1799 stack) { return inventory.method_7394(stack); }
    /**
     * Unlike the game, an empty stack still spawns an entity, no throw velocity or pickup delay is
     * set, and retainOwnership is ignored.
     */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 entity = new class_1542(world, x, y + 1.3, z, stack);
        world.method_8649(entity);
        return entity;
    }
    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) { world.method_43128(null, x, y, z, sound, category, volume, pitch); }
    public void method_7259(class_3445<?> stat) { incrementedStats.add(stat); }
    public int method_7297() { return sleepTimer; }
    public void method_7358(boolean skipSleepTimer, boolean updateSleepingPlayers) { sleepTimer = skipSleepTimer ? 0 : 100; wakeUp(); }
    protected void method_7318() { method_18380(method_6113() ? class_4050.field_18078 : method_5681() ? class_4050.SWIMMING : class_4050.STANDING); }
    @Override protected void method_5652(class_2487 nbt) { super.method_5652(nbt); nbt.method_10548("Health", health); }
    @Override protected void method_5749(class_2487 nbt) { super.method_5749(nbt); if (nbt.method_10545("Health")) health = nbt.method_10583("Health"); }
    @Override public void tick() {
        super.tick();
        // On waking the timer drops to zero at once, whereas the game keeps counting to 110 first.
        if (method_6113()) sleepTimer = Math.min(100, sleepTimer + 1);
        else sleepTimer = 0;
        method_7318();
    }
    public enum class_1658 { field_7528, NOT_POSSIBLE_NOW, field_7531 }
}
