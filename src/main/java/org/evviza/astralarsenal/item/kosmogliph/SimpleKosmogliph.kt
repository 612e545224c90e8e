package org.evviza.astralarsenal.item.kosmogliph

import net.minecraft.class_1268
import net.minecraft.class_1271
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_2960

import org.evviza.astralarsenal.init.AstralKosmogliphs

/** A kosmogliph that [predicate] allows on some stacks; it does nothing on use until a subclass says so. */
open class SimpleKosmogliph(val id: class_2960, private val predicate: (class_1799) -> Boolean) {
    open fun onUse(world: class_1937, player: class_1657, hand: class_1268): class_1271<class_1799>? = null

    open fun usageTick(world: class_1937, user: class_1309, stack: class_1799, remainingUseTicks: Int) {}

    /** Gives [stack] this kosmogliph when the predicate allows it, and says whether it did. */
    fun addToItem(stack: class_1799): Boolean {
        if (!predicate(stack)) return false
        stack.method_57379(AstralKosmogliphs.KOSMOGLIPHS, (stack.method_57824(AstralKosmogliphs.KOSMOGLIPHS).orEmpty() + id).distinct())
        return true
    }
}
