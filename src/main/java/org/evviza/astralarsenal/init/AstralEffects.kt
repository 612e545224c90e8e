/*
 * Registers three status effects in the mod's namespace, each an anonymous class_1291 with no
 * behavior of its own and a fixed color. The empty init only loads the object so these
 * registrations run.
 */
package org.evviza.astralarsenal.init

import net.minecraft.class_1291
import net.minecraft.class_2378
import net.minecraft.class_4081
import net.minecraft.class_6880
import net.minecraft.class_7923

import org.evviza.astralarsenal.AstralArsenal

object AstralEffects {
    val UNHEALABLE_DAMAGE = register("unhealable_damage", 0x5a0a0a)
    val REDUCE = register("reduce", 0x4a4a6a)
    val BLEED = register("bleed", 0x8a0303)

    private fun register(path: String, color: Int): class_6880<class_1291> =
        class_2378.method_47985(class_7923.field_41174, AstralArsenal.id(path), object : class_1291(class_4081.field_18272, color) {})

    fun init() {}
}
