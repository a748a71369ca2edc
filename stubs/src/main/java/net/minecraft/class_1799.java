// Stand-in for Minecraft's ItemStack: an item, a count, NBT and a custom name.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the custom name in its own field rather than in NBT, as the game does, so copies and the
 * stacking check handle it apart from the tag.
 */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null, 0);
    private final class_1792 item;
    private int count;
    private class_2487 nbt;
    private class_2561 customName;
    public class_1799(class_1935 item) { this(item, 1); }
    public class_1799(class_1935 item, int count) { this.item = item == null ? null : item.method_8389(); this.count = count; }
    public class_1792 method_7909() { return method_7960() ? class_1802.AIR : item; }
    public boolean method_7960() { return item == null || item == class_1802.AIR || count <= 0; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public void method_7934(int n) { count -= n; }
    public boolean method_31574(class_1792 item) { return method_7909() == item; }
    public boolean method_19267() { return method_7909().isFood(); }
    public class_2487 method_7969() { return nbt; }
    public boolean method_7985() { return nbt != null && !nbt.isEmpty(); }
    public class_2487 method_7948() { if (nbt == null) nbt = new class_2487(); return nbt; }
    public class_2561 method_7964() { return customName != null ? customName : class_2561.method_43470(method_7909().getName()); }
    public class_1799 method_7977(class_2561 name) { customName = name; return this; }
    public void method_7925() { customName = null; }
    public class_1799 method_46651(int n) {
        if (method_7960()) return field_8037;
        class_1799 c = new class_1799(item, n);
        c.nbt = nbt == null ? null : nbt.copy();
        c.customName = customName;
        return c;
    }
    public class_1799 copy() { return method_46651(count); }
    /**
     * Names are compared by plain string, so two names with the same text but different styling
     * stack here. The game compares the stored name in full.
     */
    public boolean canStackWith(class_1799 o) { return item == o.item && java.util.Objects.equals(nbt, o.nbt) && java.util.Objects.equals(customName == null ? null : customName.getString(), o.customName == null ? null : o.customName.getString()); }
    public class_1799 finishUsing(class_1937 world, class_1309 user) { return method_7909().method_7861(this, world, user); }
    public List<class_2561> getTooltip() { List<class_2561> lines = new ArrayList<>(); lines.add(method_7964()); method_7909().method_7851(this, null, lines, class_1836.BASIC); return lines; }
    @Override public String toString() { return method_7960() ? "empty" : count + " " + class_7923.field_41178.getId(item) + (nbt != null ? " " + nbt : "") + (customName != null ? " \"" + customName.getString() + "\"" : ""); }
}
