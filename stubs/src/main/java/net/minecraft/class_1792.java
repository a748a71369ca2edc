// Stand-in for Minecraft's Item: settings, name, use and tooltip.
package net.minecraft;

import java.util.List;

/**
 * Keeps only the max count and a food flag. Food is used without the game's hunger check or eating
 * effects.
 */
public class class_1792 implements class_1935 {
    private final class_1793 settings;
    public class_1792(class_1793 settings) { this.settings = settings; }
    @Override public class_1792 method_8389() { return this; }
    public int getMaxCount() { return settings.maxCount; }
    public boolean isFood() { return settings.food; }
    public String getName() {
        class_2960 id = class_7923.field_41178.getId(this);
        StringBuilder sb = new StringBuilder();
        // Unlike the game's translated text, the name comes from the registry path, so
        // "mushroom_stew" gives "Mushroom Stew".
        for (String w : (id == null ? "item" : id.getPath()).split("_")) sb.append(sb.length() > 0 ? " " : "").append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
        return sb.toString();
    }
    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return isFood() ? class_5328.method_29282(world, user, hand) : new class_1271<>(class_1269.field_5811, user.method_5998(hand));
    }
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (isFood() && !(user instanceof class_1657 p && p.method_31549().field_7477)) stack.method_7934(1);
        return stack;
    }
    public int method_7881(class_1799 stack) { return isFood() ? 32 : 0; }
    public class_1839 method_7853(class_1799 stack) { return isFood() ? class_1839.EAT : class_1839.NONE; }
    public class_3414 method_21831() { return class_3417.field_20613; }
    public class_3414 method_21830() { return class_3417.field_20613; }
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {}

    public static class class_1793 {
        protected int maxCount = 64;
        protected class_1792 recipeRemainder;
        protected boolean food;
        public class_1793 food() { food = true; return this; }
    }
}
