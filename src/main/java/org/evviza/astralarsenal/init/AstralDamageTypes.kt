/*
 * Registry keys for four damage types in the mod's namespace, whose definitions come from data.
 * getHolder resolves a key through a registry manager to the entry that a class_1282 damage source
 * is built from.
 */
package org.evviza.astralarsenal.init

import net.minecraft.class_5321
import net.minecraft.class_5455
import net.minecraft.class_6880
import net.minecraft.class_7924
import net.minecraft.class_8110

import org.evviza.astralarsenal.AstralArsenal

object AstralDamageTypes {
    val RAILED = key("railed")
    val NON_RAILED = key("non_railed")
    val DRAIN = key("drain")
    val BOOM = key("boom")

    private fun key(path: String): class_5321<class_8110> = class_5321.method_29179(class_7924.field_42534, AstralArsenal.id(path))

    fun getHolder(registryManager: class_5455, key: class_5321<class_8110>): class_6880<class_8110> =
        registryManager.method_30530(class_7924.field_42534).method_40290(key)
}
