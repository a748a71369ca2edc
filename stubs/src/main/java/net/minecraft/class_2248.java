// Stand-in for Minecraft's Block: a named block with a default state.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2248 {
    private final String id;
    private final class_2680 defaultState;
    public class_2248(String id, class_2769<?>... properties) {
        this.id = id;
        Map<class_2769<?>, Comparable<?>> values = new HashMap<>();
        // Every boolean starts false and every int 0; in Minecraft a campfire's default state is
        // lit.
        for (class_2769<?> p : properties) values.put(p, p instanceof class_2746 ? (Comparable<?>) Boolean.FALSE : (Comparable<?>) 0);
        defaultState = new class_2680(this, values);
    }
    public class_2680 getDefaultState() { return defaultState; }
    @Override public String toString() { return "minecraft:" + id; }
}
