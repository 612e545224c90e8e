/*
 * Keeps a stack's kosmogliph ids in a registered data component and maps them back to kosmogliph
 * objects through an id map that is filled at registration. ItemStackMixin calls onUse and
 * usageTick, which act on the stack's kosmogliphs in list order. onUse calls every kosmogliph's
 * onUse, even after one has returned a result.
 */
package org.evviza.astralarsenal.init

import net.minecraft.class_1268
import net.minecraft.class_1271
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_7923
import net.minecraft.class_9331

import org.evviza.astralarsenal.AstralArsenal
import org.evviza.astralarsenal.item.kosmogliph.SimpleKosmogliph
import org.evviza.astralarsenal.item.kosmogliph.ranged.beams.SnipeKosmogliph
import org.evviza.astralarsenal.item.kosmogliph.shield.ParryKosmogliph

/** The kosmogliphs, and the data component that keeps a stack's kosmogliph ids. */
object AstralKosmogliphs {
    val KOSMOGLIPHS: class_9331<List<class_2960>> = class_2378.method_10230(
        class_7923.field_49658, AstralArsenal.id("kosmogliphs"),
        class_9331.method_57873<List<class_2960>>().method_57881(class_2960.field_25139.listOf()).method_57880()
    )
    /**
     * Must stay above SNIPE and PARRY: object properties initialize in order, so register would
     * otherwise find this map still null.
     */
    private val byId = HashMap<class_2960, SimpleKosmogliph>()
    val SNIPE = register(SnipeKosmogliph(AstralArsenal.id("snipe")))
    val PARRY = register(ParryKosmogliph(AstralArsenal.id("parry")))

    private fun <T : SimpleKosmogliph> register(kosmogliph: T) = kosmogliph.also { byId[it.id] = it }

    /**
     * A stack without the component gives an empty list, and ids with no registered kosmogliph are
     * skipped.
     */
    private fun of(stack: class_1799) = stack.method_57824(KOSMOGLIPHS).orEmpty().mapNotNull { byId[it] }

    fun init() {}

    /** Runs each kosmogliph's onUse; the first non-null result is the use's result. */
    @JvmStatic
    fun onUse(stack: class_1799, world: class_1937, player: class_1657, hand: class_1268): class_1271<class_1799>? =
        of(stack).map { it.onUse(world, player, hand) }.firstOrNull { it != null }

    @JvmStatic
    fun usageTick(stack: class_1799, world: class_1937, user: class_1309, remainingUseTicks: Int) =
        of(stack).forEach { it.usageTick(world, user, stack, remainingUseTicks) }
}
