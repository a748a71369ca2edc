// Stand-in for Minecraft's World: block states (air elsewhere), biome temperature, time, weather, dimension, entities and recorded sounds.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Keeps blocks, per-position biome temperatures and sky visibility in maps, defaulting to air, the
 * shared temperature and an open sky. Sounds and added entities are only recorded in public lists.
 */
public abstract class class_1937 implements class_4538 {
    public static final class_5321<class_1937> OVERWORLD = new class_5321<>(new class_2960("overworld"));
    public static final class_5321<class_1937> field_25180 = new class_5321<>(new class_2960("the_nether"));
    public static final class_5321<class_1937> field_25181 = new class_5321<>(new class_2960("the_end"));
    public record Sound(class_1657 except, class_3414 sound, double x, double y, double z, float volume, float pitch) {}
    public final class_5819 field_9229 = class_5819.create(0);
    public final List<Sound> sounds = new ArrayList<>();
    public final List<class_1297> entities = new ArrayList<>();
    private final boolean client;
    private class_5321<class_1937> key;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, Float> biomeTemps = new HashMap<>();
    private final Map<class_2338, Boolean> sky = new HashMap<>();
    public float biomeTemperature = 0.8f;
    public long timeOfDay = 6000;
    public boolean raining, thundering;
    protected class_1937(class_5321<class_1937> key, boolean client) { this.key = key; this.client = client; }
    public boolean method_8608() { return client; }
    public class_5321<class_1937> method_27983() { return key; }
    public void setDimension(class_5321<class_1937> key) { this.key = key; }
    public class_2874 method_8597() { return new class_2874(key == OVERWORLD); }
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.AIR.getDefaultState()); }
    public void setBlockState(class_2338 pos, class_2680 state) { if (state.method_27852(class_2246.AIR)) blocks.remove(pos); else blocks.put(pos, state); }
    public class_6880<class_1959> method_23753(class_2338 pos) { class_1959 biome = new class_1959(biomeTemps.getOrDefault(pos, biomeTemperature)); return () -> biome; }
    public void setBiomeTemperature(class_2338 pos, float temperature) { biomeTemps.put(pos, temperature); }
    public boolean method_8311(class_2338 pos) { return sky.getOrDefault(pos, true); }
    public void setSkyVisible(class_2338 pos, boolean visible) { sky.put(pos, visible); }
    public long method_8532() { return timeOfDay; }
    /**
     * Day depends on time alone and holds only in the overworld. The game uses sky darkness, which
     * weather also raises.
     */
    public boolean method_8530() { long t = timeOfDay % 24000; return key == OVERWORLD && (t < 13000 || t >= 23000); }
    public boolean method_8419() { return raining; }
    public boolean method_8546() { return thundering; }
    public boolean method_8649(class_1297 entity) { entities.add(entity); return true; }
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        // Only the entity's position point must lie in the box. The game tests its bounding box.
        for (class_1297 e : entities) if (type.isInstance(e) && box.contains(e.method_23317(), e.method_23318(), e.method_23321()) && predicate.test(type.cast(e))) found.add(type.cast(e));
        return found;
    }
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(new Sound(except, sound, x, y, z, volume, pitch)); }
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { method_43128(except, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch); }
    public class_3965 method_17742(class_3959 context) {
        class_243 a = context.start, b = context.end;
        double length = Math.sqrt(Math.pow(b.field_1352 - a.field_1352, 2) + Math.pow(b.field_1351 - a.field_1351, 2) + Math.pow(b.field_1350 - a.field_1350, 2));
        // Samples every 0.02 blocks, so a 1-block ray takes 50 steps (51 samples). Any non-air
        // block counts as a hit, ignoring shapes, unlike the game.
        int steps = Math.max(1, (int) Math.ceil(length / 0.02));
        for (int i = 0; i <= steps; i++) {
            double t = (double) i / steps;
            class_243 p = new class_243(a.field_1352 + (b.field_1352 - a.field_1352) * t, a.field_1351 + (b.field_1351 - a.field_1351) * t, a.field_1350 + (b.field_1350 - a.field_1350) * t);
            class_2338 pos = class_2338.ofFloored(p.field_1352, p.field_1351, p.field_1350);
            if (!method_8320(pos).method_27852(class_2246.AIR)) return new class_3965(p, pos, false);
        }
        return new class_3965(b, class_2338.ofFloored(b.field_1352, b.field_1351, b.field_1350), true);
    }
}
