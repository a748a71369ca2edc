// Stand-in for Minecraft's SimpleRegistry: an insertion-ordered map of ids to values.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2370<T> implements class_7922<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    /**
     * Never freezes, unlike Minecraft's registry, which rejects additions once it is frozen after
     * startup.
     */
    @Override public void add(class_2960 id, T entry) { if (entries.putIfAbsent(id, entry) != null) throw new IllegalStateException("Duplicate registration " + id); }
    @Override public T get(class_2960 id) { return entries.get(id); }
    @Override public class_2960 getId(T entry) { for (Map.Entry<class_2960, T> e : entries.entrySet()) if (e.getValue() == entry) return e.getKey(); return null; }
    @Override public Iterator<T> iterator() { return entries.values().iterator(); }
}
