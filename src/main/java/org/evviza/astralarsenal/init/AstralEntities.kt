/*
 * Registers four projectile entity types in the mod's namespace, each built from its class's
 * constructor with width and height both equal to size: 0.5 for the cannonball and mortar, 0.25
 * for the two shots. The path serves as both the registry id and the build argument. The empty
 * init only loads the object so the registrations run.
 */
package org.evviza.astralarsenal.init

import net.minecraft.class_1297
import net.minecraft.class_1299
import net.minecraft.class_1311
import net.minecraft.class_2378
import net.minecraft.class_7923

import org.evviza.astralarsenal.AstralArsenal
import org.evviza.astralarsenal.entity.CannonballEntity
import org.evviza.astralarsenal.entity.FlameShotEntity
import org.evviza.astralarsenal.entity.FreezeShotEntity
import org.evviza.astralarsenal.entity.MortarEntity

object AstralEntities {
    val CANNONBALL = register("cannonball", ::CannonballEntity, 0.5f)
    val MORTAR = register("mortar", ::MortarEntity, 0.5f)
    val FLAME_SHOT = register("flame_shot", ::FlameShotEntity, 0.25f)
    val FREEZE_SHOT = register("freeze_shot", ::FreezeShotEntity, 0.25f)

    private fun <T : class_1297> register(path: String, factory: class_1299.class_4049<T>, size: Float): class_1299<T> =
        class_2378.method_10230(
            class_7923.field_41177, AstralArsenal.id(path),
            class_1299.class_1300.method_5903(factory, class_1311.field_17715).method_17687(size, size).method_5905(path)
        )

    fun init() {}
}
