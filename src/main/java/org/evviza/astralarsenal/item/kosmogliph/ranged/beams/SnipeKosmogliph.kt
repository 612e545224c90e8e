/*
 * Fires a beam weapon for an item stack tagged SUPPORTS_SNIPE: onUse finds a hit point up to 100
 * blocks out with method_5745, samples the straight line from the player to it every half block,
 * and collects the entities in a one-block box around each sample. Each collected target is then
 * damaged, or exploded and removed if it is a cannonball or mortar. The user pays with a cooldown,
 * drain damage and a stacking UNHEALABLE_DAMAGE effect. On the server, a coroutine repeats the
 * beam 20 ticks later from the player's new aim.
 */
package org.evviza.astralarsenal.item.kosmogliph.ranged.beams

import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.minecraft.class_1268
import net.minecraft.class_1271
import net.minecraft.class_1282
import net.minecraft.class_1291
import net.minecraft.class_1293
import net.minecraft.class_1297
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_238
import net.minecraft.class_2398
import net.minecraft.class_2960
import net.minecraft.class_3218
import net.minecraft.class_3419
import net.minecraft.class_6880

import org.joml.Math.lerp
import org.evviza.astralarsenal.coroutine.mcCoroutineScope
import org.evviza.astralarsenal.coroutine.ticks
import org.evviza.astralarsenal.data.tags.AstralItemTags
import org.evviza.astralarsenal.entity.CannonballEntity
import org.evviza.astralarsenal.entity.MortarEntity
import org.evviza.astralarsenal.init.AstralDamageTypes
import org.evviza.astralarsenal.init.AstralEffects
import org.evviza.astralarsenal.init.AstralSounds
import org.evviza.astralarsenal.item.kosmogliph.SimpleKosmogliph
import org.evviza.astralarsenal.world.explosion.ParryWeakExplosionBehavior

/**
 * Item predicate handed to SimpleKosmogliph, so only stacks in the SUPPORTS_SNIPE tag can carry
 * this kosmogliph.
 */
private fun supportsSnipe(it: class_1799) = it.method_31573(AstralItemTags.SUPPORTS_SNIPE)

class SnipeKosmogliph(id: class_2960) : SimpleKosmogliph(id, ::supportsSnipe) {

    // Effects whose current amplifiers are added to the new UNHEALABLE_DAMAGE amplifier at the end
    // of onUse.
    val unhealable: List<class_6880<class_1291>> = listOf(AstralEffects.UNHEALABLE_DAMAGE)

    override fun onUse(world: class_1937, player: class_1657, hand: class_1268): class_1271<class_1799>? {

        // These are vars because the delayed second shot reassigns them inside the coroutine.
        var result = player.method_5745(100.0, 1f, false)
        // Straight-line distance from the start point, lowered by 0.5 in y, to the hit point: the
        // horizontal length is squared back and added to dy squared. Example: dx 3, dz 4 gives 5;
        // with dy 12 the result is sqrt(25 + 144) = 13.
        var distance = sqrt(sqrt((player.method_33571().field_1352 - result.method_17784().field_1352).pow(2) + (player.method_33571().field_1350 - result.method_17784().field_1350).pow(2)).pow(2) + (player.method_33571().field_1351 - .5 - result.method_17784().field_1351).pow(2))
        var entities = arrayListOf<class_1297>()
        // Two samples per block. With distance 13, interval is 26 and i runs 0..26, so i /
        // interval walks from the start (0) to the hit point (1) in half-block steps.
        var interval = distance * 2
        for (i in 0..interval.roundToInt()) {
            // Each sample adds the entities touching a box reaching 0.5 each way around the lerped
            // point, with the player passed as the excluded entity. Neighbouring boxes overlap, so
            // one entity is often added several times.
            entities.addAll(world.method_8335(
                player,
                class_238(
                    lerp(player.method_33571().field_1352, result.method_17784().field_1352, i / interval) + .5,
                    lerp(player.method_33571().field_1351 - .5, result.method_17784().field_1351, i / interval) + .5,
                    lerp(player.method_33571().field_1350, result.method_17784().field_1350, i / interval) + .5,
                    lerp(player.method_33571().field_1352, result.method_17784().field_1352, i / interval) - .5,
                    lerp(player.method_33571().field_1351 - .5, result.method_17784().field_1351, i / interval) - .5,
                    lerp(player.method_33571().field_1350, result.method_17784().field_1350, i / interval) - .5
                )
            ))
            // Particles are sent only when the world is not client side, which is also what makes
            // the class_3218 cast hold; each sample spawns 5 particles with a spread of 0.2.
            if (!player.method_37908().field_9236)
                (player.method_37908() as class_3218).method_14199(
                    class_2398.field_11207,
                    lerp(player.method_33571().field_1352, result.method_17784().field_1352, i / interval),
                    lerp(player.method_33571().field_1351 - .5, result.method_17784().field_1351, i / interval),
                    lerp(player.method_33571().field_1350, result.method_17784().field_1350, i / interval),
                    5,
                    .2,
                    .2,
                    .2,
                    0.0
                )
        }
        // The sound plays once per shot, at the player's position.
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), AstralSounds.RAILGUN, class_3419.field_15248, 1f, 1f)
        // distinct() makes sure an entity caught by several overlapping boxes is hit only once.
        for (entity in entities.distinct()) {
            if (entity is class_1309 || entity is CannonballEntity || entity is MortarEntity) {
                // Projectiles are not damaged: a power 2 explosion with ParryWeakExplosionBehavior
                // goes off at their position, credited to the player, and then method_31472 is
                // called on them.
                if (entity is CannonballEntity || entity is MortarEntity) {
                    world.method_55117(entity, entity.method_48923().method_48819(entity, player), ParryWeakExplosionBehavior(), entity.method_23317(), entity.method_23318(), entity.method_23321(), 2f, false, class_1937.class_7867.field_40891)
                    entity.method_31472()
                } else {
                    if (entity is class_1657) {
                        // A roll of 1 out of 1..10 tags the player hit as RAILED, and any other
                        // roll as NON_RAILED. Either way the damage is 7.5, a third of the 22.5
                        // dealt to other living entities.
                        val rand = world.field_9229.method_39332(1, 10)
                        if (rand == 1) entity.method_5643(class_1282(AstralDamageTypes.getHolder(world.method_30349(), AstralDamageTypes.RAILED), player, player), 7.5f)
                        else entity.method_5643(class_1282(AstralDamageTypes.getHolder(world.method_30349(), AstralDamageTypes.NON_RAILED), player, player), 7.5f)
                    } else {
                        entity.method_5643(class_1282(AstralDamageTypes.getHolder(world.method_30349(), AstralDamageTypes.RAILED), player, player), 22.5f)
                    }
                }
            }
        }
        // Both the 300 tick cooldown on the held item and the 5 DRAIN self-damage are skipped when
        // method_7337 is true.
        if (!player.method_7337()) player.method_7357().method_7906(player.method_5998(hand).method_7909(), 300)
        if (!player.method_7337()) player.method_5643(class_1282(AstralDamageTypes.getHolder(world.method_30349(), AstralDamageTypes.DRAIN), player, player), 5f)
        // Lasts 400 ticks. The amplifier stacks: 10 plus the amplifiers of any matching effects
        // already active. With one active at amplifier 10, the new one gets 20.
        player.method_6092(
            class_1293(AstralEffects.UNHEALABLE_DAMAGE,
                400,
                10 + player.method_6026().filter { unhealable.contains(it.method_5579()) }.sumOf { it.method_5578() },
                false,
                true,
                true
            )
        )
        // Second shot fired 20 ticks later
        if(!world.field_9236) mcCoroutineScope.launch {
            // The coroutine re-runs the beam with fresh values but charges no new cooldown, drain
            // or effect. It runs only when the world is not client side.
            delay(20.ticks)

            // The new hit point and distance follow where the player aims after the wait, not the
            // first shot's line.
            result = player.method_5745(100.0, 1f, false)
            distance = sqrt(sqrt((player.method_33571().field_1352 - result.method_17784().field_1352).pow(2) + (player.method_33571().field_1350 - result.method_17784().field_1350).pow(2)).pow(2) + (player.method_33571().field_1351 - .5 - result.method_17784().field_1351).pow(2))
            entities = arrayListOf()
            interval = distance * 2
            for (i in 0..interval.roundToInt()) {
                entities.addAll(world.method_8335(
                    player,
                    class_238(
                        lerp(player.method_33571().field_1352, result.method_17784().field_1352, i / interval) + .5,
                        lerp(player.method_33571().field_1351 - .5, result.method_17784().field_1351, i / interval) + .5,
                        lerp(player.method_33571().field_1350, result.method_17784().field_1350, i / interval) + .5,
                        lerp(player.method_33571().field_1352, result.method_17784().field_1352, i / interval) - .5,
                        lerp(player.method_33571().field_1351 - .5, result.method_17784().field_1351, i / interval) - .5,
                        lerp(player.method_33571().field_1350, result.method_17784().field_1350, i / interval) - .5
                    )
                ))
                if (!player.method_37908().field_9236)
                    (player.method_37908() as class_3218).method_14199(
                        class_2398.field_11207,
                        lerp(player.method_33571().field_1352, result.method_17784().field_1352, i / interval),
                        lerp(player.method_33571().field_1351 - .5, result.method_17784().field_1351, i / interval),
                        lerp(player.method_33571().field_1350, result.method_17784().field_1350, i / interval),
                        5,
                        .2,
                        .2,
                        .2,
                        0.0
                    )
            }
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), AstralSounds.RAILGUN, class_3419.field_15248, 1f, 1f)
            // Same target handling as the first shot, applied to the second beam's own distinct
            // entity list.
            for (entity in entities.distinct()) {
                if (entity is class_1309 || entity is CannonballEntity || entity is MortarEntity) {
                    if (entity is CannonballEntity || entity is MortarEntity) {
                        world.method_55117(entity, entity.method_48923().method_48819(entity, player), ParryWeakExplosionBehavior(), entity.method_23317(), entity.method_23318(), entity.method_23321(), 2f, false, class_1937.class_7867.field_40891)
                        entity.method_31472()
                    } else {
                        if (entity is class_1657) {
                            val rand = world.field_9229.method_39332(1, 10)
                            if (rand == 1) entity.method_5643(class_1282(AstralDamageTypes.getHolder(world.method_30349(), AstralDamageTypes.RAILED), player, player), 7.5f)
                            else entity.method_5643(class_1282(AstralDamageTypes.getHolder(world.method_30349(), AstralDamageTypes.NON_RAILED), player, player), 7.5f)
                        } else {
                            entity.method_5643(class_1282(AstralDamageTypes.getHolder(world.method_30349(), AstralDamageTypes.RAILED), player, player), 22.5f)
                        }
                    }
                }
            }
        }
        // Returns null whether or not anything was hit; the second shot runs after this return.
        return null
    }

}
