/*
 * Registers one sound event, made from the same id, astralarsenal:railgun, that it is registered
 * under.
 */
package org.evviza.astralarsenal.init

import net.minecraft.class_2378
import net.minecraft.class_3414
import net.minecraft.class_7923

import org.evviza.astralarsenal.AstralArsenal

object AstralSounds {
    val RAILGUN: class_3414 = AstralArsenal.id("railgun").let { class_2378.method_10230(class_7923.field_41172, it, class_3414.method_47908(it)) }

    fun init() {}
}
