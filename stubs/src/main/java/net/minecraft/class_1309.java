// Stand-in for Minecraft's LivingEntity: health with the game's invulnerability frames, status effects,
// the stacks in its hands and the item being used.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private float health = 20F, lastDamageTaken;
    private int timeUntilRegen, itemUseTimeLeft;
    private class_1282 recentDamageSource;
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private class_1268 activeHand;

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); }

    public float method_6032() { return health; }

    /**
     * No armor or enchantment lowers the amount here, and health can fall below 0, unlike
     * Minecraft's LivingEntity, which clamps health at 0.
     */
    public boolean method_5643(class_1282 source, float amount) {
        boolean inFrames = timeUntilRegen > 10;
        if (health <= 0 || inFrames && amount <= lastDamageTaken) return false;
        health -= inFrames ? amount - lastDamageTaken : amount;
        if (!inFrames) timeUntilRegen = 20;
        lastDamageTaken = amount;
        recentDamageSource = source;
        return true;
    }

    public class_1282 method_6081() { return recentDamageSource; }

    public boolean method_6092(class_1293 effect) {
        class_1293 old = effects.get(effect.method_5579());
        // An equal amplifier is refused here even when it lasts longer, while Minecraft then keeps
        // the longer duration.
        if (old != null && old.method_5578() >= effect.method_5578()) return false;
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public class_1293 method_6112(class_6880<class_1291> type) { return effects.get(type); }

    public Collection<class_1293> method_6026() { return effects.values(); }

    public class_1799 method_5998(class_1268 hand) { return hands.get(hand); }

    public void method_6122(class_1268 hand, class_1799 stack) { hands.put(hand, stack); }

    public void method_6019(class_1268 hand) {
        activeHand = hand;
        itemUseTimeLeft = method_5998(hand).method_7909().useTime;
    }

    public int method_6048() { return activeHand == null ? 0 : method_5998(activeHand).method_7909().useTime - itemUseTimeLeft; }

    @Override public void method_5773() {
        if (timeUntilRegen > 0) timeUntilRegen--;
        for (class_1293 effect : new ArrayList<>(effects.values())) if (--effect.duration <= 0) effects.remove(effect.method_5579());
        if (activeHand == null) return;
        method_5998(activeHand).method_7949(method_37908(), this, itemUseTimeLeft);
        if (--itemUseTimeLeft == 0) activeHand = null;
    }
}
