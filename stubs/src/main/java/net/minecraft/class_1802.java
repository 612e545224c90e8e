// Stand-in for Minecraft's Items.
package net.minecraft;

/**
 * The crossbow has no use time here, so using it never starts charging, unlike Minecraft's, where
 * an unloaded crossbow with ammo does.
 */
public final class class_1802 {
    public static final class_1792 field_8255 = register("shield", 72000), field_8399 = register("crossbow", 0),
            field_8600 = register("stick", 0);

    private static class_1792 register(String path, int useTime) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", path), new class_1792(useTime));
    }
}
