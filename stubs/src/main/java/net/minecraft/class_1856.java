// Stand-in for Minecraft's Ingredient: matches stacks of its items.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

/**
 * Matches by item only. Unlike the game, an empty ingredient matches no stack, not even an empty
 * one.
 */
public final class class_1856 implements Predicate<class_1799> {
    private final List<class_1792> items;
    private class_1856(List<class_1792> items) { this.items = items; }
    public static class_1856 ofItems(class_1792... items) { return new class_1856(List.of(items)); }
    @Override public boolean test(class_1799 stack) { return items.contains(stack.method_7909()); }
}
