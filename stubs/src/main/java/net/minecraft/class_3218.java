// Stand-in for Minecraft's ServerWorld: records the particles it spawns.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public record Particle(class_3222 viewer, class_2394 type, double x, double y, double z, int count) {}
    public final List<Particle> particles = new ArrayList<>();
    private final MinecraftServer server;
    public class_3218(MinecraftServer server, class_5321<class_1937> key) { super(key, false); this.server = server; }
    public MinecraftServer getServer() { return server; }
    /**
     * Returns count; Minecraft's spawnParticles returns how many players it sent the particles to.
     */
    public <T extends class_2394> int method_14199(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { particles.add(new Particle(null, type, x, y, z, count)); return count; }
    public <T extends class_2394> boolean method_14166(class_3222 viewer, T type, boolean force, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { particles.add(new Particle(viewer, type, x, y, z, count)); return true; }
}
