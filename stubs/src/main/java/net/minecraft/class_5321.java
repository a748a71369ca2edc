// Stand-in for Minecraft's RegistryKey: a typed id, compared by identity.
package net.minecraft;

public class class_5321<T> {
    private final class_2960 id;
    public class_5321(class_2960 id) { this.id = id; }
    public class_2960 getValue() { return id; }
    @Override public String toString() { return id.toString(); }
}
