// Stand-in for Minecraft's StatHandler: stat values in a map.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3469 {
    private final Map<class_3445<?>, Integer> values = new HashMap<>();
    public void method_15023(class_1657 player, class_3445<?> stat, int value) { values.put(stat, value); }
    public Integer getStat(class_3445<?> stat) { return values.get(stat); }
}
