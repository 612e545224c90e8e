// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

/**
 * method_7337 always returns false here, unlike Minecraft's, where it follows the player's game
 * mode.
 */
public class class_1657 extends class_1309 {
    private final class_1796 itemCooldownManager = new class_1796();

    public class_1657(class_1937 world) { super(class_1299.field_6097, world); }

    public boolean method_7337() { return false; }

    public class_1796 method_7357() { return itemCooldownManager; }

    @Override public void method_5773() {
        super.method_5773();
        itemCooldownManager.tick();
    }
}
