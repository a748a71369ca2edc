// Stand-in for Minecraft's BlockState: a block and its property values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;
    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) { this.block = block; this.values = values; }
    public class_2248 method_26204() { return block; }
    public boolean method_27852(class_2248 b) { return block == b; }
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("No property " + property + " on " + block);
        return (T) values.get(property);
    }
    /**
     * Adds a property the block lacks, where Minecraft's with throws IllegalArgumentException.
     */
    public <T extends Comparable<T>> class_2680 with(class_2769<T> property, T value) { Map<class_2769<?>, Comparable<?>> m = new HashMap<>(values); m.put(property, value); return new class_2680(block, m); }
    public class_2680 with(String name, String value) {
        for (class_2769<?> p : values.keySet()) if (p.toString().equals(name)) { Map<class_2769<?>, Comparable<?>> m = new HashMap<>(values); m.put(p, p instanceof class_2746 ? Boolean.valueOf(value) : Integer.valueOf(value)); return new class_2680(block, m); }
        throw new IllegalArgumentException("No property " + name + " on " + block);
    }
    @Override public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
}
