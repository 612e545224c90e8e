/*
 * Defines an explosion behavior that breaks no blocks and halves knockback. It replaces the
 * blast's own damage with a flat 7.5 BOOM damage to each living entity other than the causing one.
 */
package org.evviza.astralarsenal.world.explosion

import net.minecraft.class_1282
import net.minecraft.class_1297
import net.minecraft.class_1309
import net.minecraft.class_1922
import net.minecraft.class_1927
import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_5362
import org.evviza.astralarsenal.init.AstralDamageTypes

class ParryWeakExplosionBehavior : class_5362() {
    override fun method_29554(
        explosion: class_1927,
        world: class_1922,
        pos: class_2338,
        state: class_2680,
        power: Float,
    ): Boolean = false

    override fun method_57007(target: class_1297): Float = 0.5f

    /**
     * A null explosion or a non-living entity gets no hit. Returning 0 means the fixed 7.5 never
     * scales with distance or exposure.
     */
    override fun method_55115(explosion: class_1927?, entity: class_1297?): Float {
        if (explosion != null && entity is class_1309 && entity != explosion.method_8347()) {
            entity.method_5643(AstralDamageTypes.getHolder(entity.method_37908().method_30349(), AstralDamageTypes.BOOM).let {
                class_1282(it, explosion.method_8347(), explosion.method_8347())
            }, 7.5f)
        }
        return 0f
    }
}
