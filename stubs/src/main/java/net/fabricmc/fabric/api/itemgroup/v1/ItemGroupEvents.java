// Stand-in for Fabric API's ItemGroupEvents: one modify-entries event per item group.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Map<class_5321<class_1761>, Event<ModifyEntries>> EVENTS = new HashMap<>();
    public static Event<ModifyEntries> modifyEntriesEvent(class_5321<class_1761> group) {
        return EVENTS.computeIfAbsent(group, g -> Event.of(list -> entries -> { for (ModifyEntries m : list) m.modifyEntries(entries); }));
    }
    /**
     * collect has no Fabric API counterpart; the stacks come only from modify listeners, not from
     * the group's own contents.
     */
    public static List<class_1799> collect(class_5321<class_1761> group) { FabricItemGroupEntries entries = new FabricItemGroupEntries(); modifyEntriesEvent(group).invoker().modifyEntries(entries); return entries.stacks; }
    public interface ModifyEntries { void modifyEntries(FabricItemGroupEntries entries); }
}
