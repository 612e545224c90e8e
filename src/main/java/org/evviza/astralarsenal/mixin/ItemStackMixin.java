/*
 * Gives a stack's kosmogliphs the head of two class_1799 methods. In method_7913, a non-null
 * result from AstralKosmogliphs.onUse cancels the original and becomes its return value, while
 * null lets the original run. In method_7949, each kosmogliph's usageTick runs and the original
 * always follows.
 */
package org.evviza.astralarsenal.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import org.evviza.astralarsenal.init.AstralKosmogliphs;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public abstract class ItemStackMixin {
    /**
     * Without cancellable = true, Mixin throws when setReturnValue is called below.
     */
    @Inject(method = "method_7913(Lnet/minecraft/class_1937;Lnet/minecraft/class_1657;Lnet/minecraft/class_1268;)Lnet/minecraft/class_1271;", at = @At("HEAD"), cancellable = true)
    private void astralarsenal$use(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir) {
        // The cast through Object gets past the compiler, to which this mixin is not a class_1799;
        // at run time this is the stack.
        class_1271<class_1799> result = AstralKosmogliphs.onUse((class_1799) (Object) this, world, user, hand);
        if (result != null) cir.setReturnValue(result);
    }

    @Inject(method = "method_7949(Lnet/minecraft/class_1937;Lnet/minecraft/class_1309;I)V", at = @At("HEAD"))
    private void astralarsenal$usageTick(class_1937 world, class_1309 user, int remainingUseTicks, CallbackInfo ci) {
        AstralKosmogliphs.usageTick((class_1799) (Object) this, world, user, remainingUseTicks);
    }
}
