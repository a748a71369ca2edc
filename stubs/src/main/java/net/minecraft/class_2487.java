// Stand-in for Minecraft's NbtCompound: a typed map of named values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();
    public boolean method_10545(String key) { return values.containsKey(key); }
    public void method_10548(String key, float v) { values.put(key, v); }
    public void method_10569(String key, int v) { values.put(key, v); }
    public void method_10556(String key, boolean v) { values.put(key, (byte) (v ? 1 : 0)); }
    public void method_10551(String key) { values.remove(key); }
    public float method_10583(String key) { return values.get(key) instanceof Number n ? n.floatValue() : 0f; }
    public int method_10550(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
    public boolean method_10577(String key) { return values.get(key) instanceof Number n && n.byteValue() != 0; }
    public void putString(String key, String v) { values.put(key, v); }
    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
    public boolean isEmpty() { return values.isEmpty(); }
    public class_2487 copy() { class_2487 c = new class_2487(); c.values.putAll(values); return c; }
    @Override public boolean equals(Object o) { return o instanceof class_2487 c && c.values.equals(values); }
    @Override public int hashCode() { return values.hashCode(); }
    /**
     * Joins entries with ", " and ": " and leaves strings unquoted, unlike Minecraft's SNBT text
     * such as {a:1.0f,b:1b}.
     */
    @Override public String toString() {
        StringBuilder sb = new StringBuilder("{");
        values.forEach((k, v) -> sb.append(sb.length() > 1 ? ", " : "").append(k).append(": ").append(v).append(v instanceof Float ? "f" : v instanceof Byte ? "b" : ""));
        return sb.append("}").toString();
    }
}
