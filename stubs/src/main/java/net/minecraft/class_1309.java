// Stand-in for Minecraft's LivingEntity: health, status effects that count down, equipment, item use and sleep.
package net.minecraft;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    protected float health = 20f;
    public class_1282 lastDamageSource;
    protected final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    protected final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    protected class_1799 activeItem = class_1799.field_8037;
    protected class_1268 activeHand;
    protected int itemUseTimeLeft;
    protected class_2338 sleepingPosition;
    /**
     * The random starts from a fixed seed of 0 for every entity until setRandomSeed is called;
     * Minecraft seeds each entity differently.
     */
    protected class_5819 random = class_5819.create(0);
    protected class_1309(class_1937 world) { super(world); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0f, Math.min(method_6063(), health)); }
    public float method_6063() { return 20f; }
    public float method_6067() { return 0f; }
    /**
     * Damage ignores armor, invulnerability ticks and death handling; the amount comes straight
     * off health, stopping at 0.
     */
    @Override public boolean method_5643(class_1282 source, float amount) {
        if (health <= 0) return false;
        lastDamageSource = source;
        health = Math.max(0f, health - amount);
        return true;
    }
    @Override public boolean method_5805() { return super.method_5805() && health > 0; }
    public boolean method_6092(class_1293 effect) {
        class_1293 old = effects.get(effect.getEffectType());
        if (old == null) { effects.put(effect.getEffectType(), effect); return true; }
        return old.upgrade(effect);
    }
    public boolean method_6059(class_1291 type) { return effects.containsKey(type); }
    public class_1293 method_6112(class_1291 type) { return effects.get(type); }
    public boolean method_6016(class_1291 type) { return effects.remove(type) != null; }
    public Map<class_1291, class_1293> getEffects() { return effects; }
    public class_5819 method_6051() { return random; }
    public void setRandomSeed(long seed) { random = class_5819.create(seed); }
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    public void equipStack(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    public class_1799 method_6047() { return method_6118(class_1304.MAINHAND); }
    public class_1799 method_6079() { return method_6118(class_1304.OFFHAND); }
    public class_1799 method_5998(class_1268 hand) { return method_6118(hand == class_1268.MAIN_HAND ? class_1304.MAINHAND : class_1304.OFFHAND); }
    public void setStackInHand(class_1268 hand, class_1799 stack) { equipStack(hand == class_1268.MAIN_HAND ? class_1304.MAINHAND : class_1304.OFFHAND, stack); }
    public int method_6096() {
        int armor = 0;
        // Each armor slot holding an armor item adds a flat 2; Minecraft reads the armor attribute
        // instead.
        for (class_1304 slot : class_1304.values()) if (slot.method_5925() == class_1304.class_1305.field_6178 && method_6118(slot).method_7909() instanceof class_1738) armor += 2;
        return armor;
    }
    public class_1799 method_6030() { return activeItem; }
    public void setCurrentHand(class_1268 hand) {
        activeItem = method_5998(hand);
        activeHand = hand;
        itemUseTimeLeft = activeItem.method_7909().method_7881(activeItem);
    }
    protected void method_6040() {
        if (activeItem.method_7960()) return;
        class_1799 result = activeItem.finishUsing(world, this);
        setStackInHand(activeHand, result);
        activeItem = class_1799.field_8037;
    }
    public boolean method_6113() { return sleepingPosition != null; }
    public void method_18403(class_2338 pos) { sleepingPosition = pos; method_18380(class_4050.field_18078); }
    public void wakeUp() { sleepingPosition = null; method_18380(class_4050.STANDING); }
    @Override public void tick() {
        super.tick();
        effects.values().removeIf(e -> !e.tick());
        if (!activeItem.method_7960() && --itemUseTimeLeft <= 0) method_6040();
    }
}
