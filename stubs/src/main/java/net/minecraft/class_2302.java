// Stand-in for Minecraft's CropBlock: an age that grows by one up to its maximum.
package net.minecraft;

public class class_2302 extends class_2248 implements class_2256 {
    public static final class_2758 AGE = new class_2758("age", 7);
    public class_2302(String id) { super(id, AGE); }
    @Override public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state, boolean isClient) { return state.method_11654(AGE) < AGE.max; }
    @Override public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) { world.setBlockState(pos, state.with(AGE, Math.min(AGE.max, state.method_11654(AGE) + 1))); }
}
