// Stand-in for Minecraft's ItemStack. use and usageTick run the kosmogliph hooks first, as the mod's
// ItemStackMixin makes the game do.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import org.evviza.astralarsenal.init.AstralKosmogliphs;

/**
 * Components start empty, so method_57824 gives null for any type not set on this stack, where
 * Minecraft's ItemStack falls back to the item's default components.
 */
public final class class_1799 {
    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) { this.item = item; }

    public class_1792 method_7909() { return item; }

    public boolean method_31573(class_6862<class_1792> tag) { return tag.contains(class_7923.field_41178.idOf(item)); }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) { return (T) components.get(type); }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); }

    public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) {
        class_1271<class_1799> result = AstralKosmogliphs.onUse(this, world, user, hand);
        return result != null ? result : item.method_7836(world, user, hand);
    }

    public void method_7949(class_1937 world, class_1309 user, int remainingUseTicks) {
        AstralKosmogliphs.usageTick(this, world, user, remainingUseTicks);
        item.method_7852(world, user, this, remainingUseTicks);
    }
}
