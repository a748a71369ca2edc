// Stand-in for Minecraft's PlayerInventory: 36 slots that merge like stacks.
package net.minecraft;

/**
 * Holds only the 36 main slots. Insertion tops up matching stacks in order, then fills empty
 * slots.
 */
public class class_1661 {
    public final class_2371<class_1799> main = class_2371.ofSize(36, class_1799.field_8037);
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < main.size() && !stack.method_7960(); i++) {
            class_1799 slot = main.get(i);
            if (!slot.method_7960() && slot.canStackWith(stack)) {
                int moved = Math.min(stack.getCount(), slot.method_7909().getMaxCount() - slot.getCount());
                slot.setCount(slot.getCount() + moved);
                stack.method_7934(moved);
            }
        }
        for (int i = 0; i < main.size() && !stack.method_7960(); i++) {
            if (main.get(i).method_7960()) { main.set(i, stack.copy()); stack.setCount(0); }
        }
        return stack.method_7960();
    }
    public int count(class_1792 item) { int n = 0; for (class_1799 s : main) if (s.method_31574(item)) n += s.getCount(); return n; }
}
