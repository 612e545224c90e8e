/*
 * Defines an explosion behavior that breaks no blocks, leaves knockback at normal scale and
 * cancels the blast's own damage. Instead, every living entity it reaches gets five status
 * effects, and each living entity other than the causing one also takes 5 damage.
 */
package org.evviza.astralarsenal.world.explosion

import net.minecraft.class_1282
import net.minecraft.class_1293
import net.minecraft.class_1294
import net.minecraft.class_1297
import net.minecraft.class_1309
import net.minecraft.class_1922
import net.minecraft.class_1927
import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_5362
import net.minecraft.class_8111
import org.evviza.astralarsenal.init.AstralDamageTypes
import org.evviza.astralarsenal.init.AstralEffects

class ParryBrewExplosionBehavior : class_5362() {
    /**
     * Returns false for every block, so the blast never alters terrain.
     */
    override fun method_29554(
        explosion: class_1927,
        world: class_1922,
        pos: class_2338,
        state: class_2680,
        power: Float,
    ): Boolean = false

    override fun method_57007(target: class_1297): Float = 1.0f

    /**
     * Returns 0, so the only harm comes from the effects and the explicit hit below.
     */
    override fun method_55115(explosion: class_1927, entity: class_1297): Float {
        // There is no causer check here, so the causing entity gets the effects too. Each effect
        // lasts 100 ticks at amplifier 0, with particles and icon shown.
        if (entity is class_1309) {
            entity.method_6092(class_1293(class_1294.field_5909, 100, 0, false, true, true))
            entity.method_6092(class_1293(class_1294.field_5899, 100, 0, false, true, true))
            entity.method_6092(class_1293(class_1294.field_5911, 100, 0, false, true, true))
            entity.method_6092(class_1293(AstralEffects.REDUCE, 100, 0, false, true, true))
            entity.method_6092(class_1293(AstralEffects.BLEED, 100, 0, false, true, true))
        }
        if (entity is class_1309 && entity != explosion.method_8347()) {
            // The causing entity is both source and attacker. If that entity is null, every living
            // entity passes this check.
            entity.method_5643(AstralDamageTypes.getHolder(entity.method_37908().method_30349(), class_8111.field_42349).let {
                class_1282(it, explosion.method_8347(), explosion.method_8347())
            }, 5f)
        }
        return 0f
    }
}
