// Stand-in for Minecraft's PersistentProjectileEntity. It implements the mod's accessor, as the mod's
// mixin makes the game's class do.
package net.minecraft;

import org.evviza.astralarsenal.mixin.PersistentProjectileEntityAccessor;

public abstract class class_1665 extends class_1676 implements PersistentProjectileEntityAccessor {
    protected boolean field_7588;
    private boolean critical;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) { super(type, world); }

    @Override public boolean getInGround() { return field_7588; }

    public boolean method_7443() { return critical; }

    public void method_7439(boolean critical) { this.critical = critical; }
}
