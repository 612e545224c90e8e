// Stand-in for Minecraft's DragonFireballEntity.
package net.minecraft;

/**
 * The game's class extends ExplosiveProjectileEntity, not ProjectileEntity directly.
 */
public class class_1670 extends class_1676 {
    public class_1670(class_1299<? extends class_1670> type, class_1937 world) { super(type, world); }
}
