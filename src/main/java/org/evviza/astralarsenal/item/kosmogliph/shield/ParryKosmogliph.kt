/*
 * Turns a use tick into a parry: while method_6048() is below 6, entities in a one-block box in
 * front of the user are scanned, and the first qualifying class_1676 is removed and answered by
 * blowTheFuckUp. The entity's type picks a pair of class_5362 behaviors and a power. blowTheFuckUp
 * walks a line from the player to the point returned by method_5745 at 100.0, in half-block steps,
 * until it finds an entity that is not a class_1676. It then makes two method_43128 calls and one
 * method_55117 explosion, at that entity or else at the line's end point. At most one parry, and
 * so one explosion, happens per tick.
 */
package org.evviza.astralarsenal.item.kosmogliph.shield

import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

import net.minecraft.class_1297
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_1667
import net.minecraft.class_1670
import net.minecraft.class_1671
import net.minecraft.class_1673
import net.minecraft.class_1674
import net.minecraft.class_1676
import net.minecraft.class_1677
import net.minecraft.class_1678
import net.minecraft.class_1680
import net.minecraft.class_1686
import net.minecraft.class_1687
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_238
import net.minecraft.class_2398
import net.minecraft.class_2960
import net.minecraft.class_3218
import net.minecraft.class_3417
import net.minecraft.class_3419
import net.minecraft.class_5362

import org.joml.Math.lerp

import org.evviza.astralarsenal.data.tags.AstralEntityTags
import org.evviza.astralarsenal.data.tags.AstralItemTags
import org.evviza.astralarsenal.entity.CannonballEntity
import org.evviza.astralarsenal.entity.FlameShotEntity
import org.evviza.astralarsenal.entity.FreezeShotEntity
import org.evviza.astralarsenal.entity.MortarEntity
import org.evviza.astralarsenal.item.kosmogliph.SimpleKosmogliph
import org.evviza.astralarsenal.mixin.PersistentProjectileEntityAccessor
import org.evviza.astralarsenal.world.explosion.ParryBrewExplosionBehavior
import org.evviza.astralarsenal.world.explosion.ParryBustedExplosionBehavior
import org.evviza.astralarsenal.world.explosion.ParryFireExplosionBehavior
import org.evviza.astralarsenal.world.explosion.ParryIceExplosionBehavior
import org.evviza.astralarsenal.world.explosion.ParryStrongExplosionBehavior
import org.evviza.astralarsenal.world.explosion.ParryWeakExplosionBehavior

/**
 * Applies only to stacks that pass method_31573 with AstralItemTags.SUPPORTS_PARRY, the predicate
 * given to SimpleKosmogliph.
 */
class ParryKosmogliph(id: class_2960) : SimpleKosmogliph(id, { it.method_31573(AstralItemTags.SUPPORTS_PARRY) }) {
    override fun usageTick(world: class_1937, user: class_1309, stack: class_1799, remainingUseTicks: Int) {
        // The parry check runs only while method_6048() is 0 to 5; from 6 on, the tick falls
        // straight through to super.
        if (user.method_6048() < 6) {
            val result = user.method_5745(1.0, 1F, false)
            // The box is one block on each side, centred on the point from method_5745 at 1.0; for
            // a point at (10, 64, 3) it spans 9.5..10.5, 63.5..64.5 and 2.5..3.5.
            val parried =
                world.method_8335(
                    user, class_238(
                        result.method_17784().field_1352 + 0.5,
                        result.method_17784().field_1351 + 0.5,
                        result.method_17784().field_1350 + 0.5,
                        result.method_17784().field_1352 - 0.5,
                        result.method_17784().field_1351 - 0.5,
                        result.method_17784().field_1350 - 0.5
                    )
                )
            // blowTheFuckUp takes a class_1657, so only such users can parry; other users still
            // reach super.usageTick.
            if (user is class_1657) {
                if (parried.isNotEmpty()) {
                    // Every branch that handles an entity ends with break, so only the first match
                    // in list order is parried. Entities that are not class_1676, grounded
                    // class_1667 entities and tagged ones fall through to the next entry.
                    for (entity in parried) {
                        if (entity is class_1676) {
                            if (entity is class_1667) {
                                // A class_1667 whose inGround flag is set is skipped rather than
                                // parried, so the scan moves on to later entries.
                                if ((entity as PersistentProjectileEntityAccessor).inGround) {
                                    continue
                                }
                                entity.method_31472()
                                // When method_7443() is true, the stronger pair is used: strong
                                // for ordinary targets and busted for cannonball or mortar
                                // targets. Otherwise the pair is weak and strong.
                                if (entity.method_7443()) {
                                    blowTheFuckUp(
                                        ParryStrongExplosionBehavior(),
                                        ParryBustedExplosionBehavior(), 1F, user, world
                                    )
                                    break
                                }
                                blowTheFuckUp(
                                    ParryWeakExplosionBehavior(),
                                    ParryStrongExplosionBehavior(), 1F, user, world
                                )
                                break
                            } else if (entity is CannonballEntity || entity is MortarEntity || entity is class_1671) {
                                // CannonballEntity, MortarEntity and class_1671 pass power 2, so a
                                // cannonball or mortar target in blowTheFuckUp explodes at 3.
                                entity.method_31472()
                                blowTheFuckUp(
                                    ParryStrongExplosionBehavior(),
                                    ParryBustedExplosionBehavior(), 2F, user, world
                                )
                                break
                            } else if (entity is class_1680 || entity is FreezeShotEntity) {
                                // The same behavior is passed in both slots here and in the next
                                // two branches, so the target's type changes only the power (1, or
                                // 2 for cannonball or mortar targets).
                                entity.method_31472()
                                blowTheFuckUp(
                                    ParryIceExplosionBehavior(),
                                    ParryIceExplosionBehavior(), 1F, user, world
                                )
                                break
                            } else if (entity is class_1674 || entity is class_1677 || entity is FlameShotEntity) {
                                entity.method_31472()
                                blowTheFuckUp(
                                    ParryFireExplosionBehavior(),
                                    ParryFireExplosionBehavior(), 1F, user, world
                                )
                                break
                            } else if (entity is class_1678 || entity is class_1686 || entity is class_1687 || entity is class_1670) {
                                entity.method_31472()
                                blowTheFuckUp(
                                    ParryBrewExplosionBehavior(),
                                    ParryBrewExplosionBehavior(), 1F, user, world
                                )
                                break
                            } else if (entity is class_1673) {
                                // class_1673 passes the highest power, 3, which becomes 4 against
                                // cannonball or mortar targets.
                                entity.method_31472()
                                blowTheFuckUp(
                                    ParryBustedExplosionBehavior(),
                                    ParryBustedExplosionBehavior(), 3F, user, world
                                )
                                break
                            } else if (!entity.method_5864().method_20210(AstralEntityTags.PROTECTED_FROM_DEL)) {
                                // This fallback covers any other class_1676. It is parried like a
                                // plain class_1667 unless its type is in
                                // AstralEntityTags.PROTECTED_FROM_DEL; in that case it is left
                                // alone and the scan goes on.
                                entity.method_31472()
                                blowTheFuckUp(
                                    ParryWeakExplosionBehavior(),
                                    ParryStrongExplosionBehavior(), 1F, user, world
                                )
                                break
                            }
                        }
                    }
                }
            }
        }
        // Runs on every tick, whether or not a parry happened.
        super.usageTick(world, user, stack, remainingUseTicks)
    }

    // Fires the parry blast for the given player. explosionBehavior is used for ordinary targets
    // and when no target is found. strongExplosionBehavior is used only for a CannonballEntity or
    // MortarEntity target, which also gets power + 1 and is itself the explosion's source.
    fun blowTheFuckUp(
        explosionBehavior: class_5362,
        strongExplosionBehavior: class_5362,
        power: Float,
        player: class_1657,
        world: class_1937
    ) {
        // Everything below measures from the player's method_33571 position, lowered by 0.5 in Y,
        // to the point that method_5745 returns at 100.0.
        val result = player.method_5745(100.0, 1F, false)
        // The inner sqrt is squared straight back, so this is the plain 3D distance from the
        // lowered method_33571 position to the point; offsets of 3, 4 and 0 give 5.
        val distance = sqrt(
            (sqrt(
                (player.method_33571().field_1352 - result.method_17784().field_1352).pow(
                    2.0
                ) + (player.method_33571().field_1350 - result.method_17784().field_1350).pow(2.0)
            ).pow(
                2.0
            ) + (player.method_33571().field_1351 - 0.5 - result.method_17784().field_1351).pow(2.0))
        )
        // Holds only the entities found at one step, since the walk stops as soon as the list is
        // non-empty; only the first of them is used below.
        val entities = ArrayList<class_1297>()

        // Walk along the ray in half-block steps until a non-projectile entity is found
        var i = 0
        // Steps run over i = 0..round(distance * 2), at fraction i / (distance * 2). For distance
        // 3.2 that gives i = 0..6, and the last step sits at fraction 0.9375, about 3 blocks out,
        // so the final sample need not land exactly on the end point.
        while (i <= (distance * 2.0).roundToInt()) {
            // This is the same one-block box as in usageTick, centred on the interpolated point.
            val found = world.method_8335(
                player, class_238(
                    lerp(
                        player.method_33571().field_1352,
                        result.method_17784().field_1352,
                        (i / (distance * 2.0))
                    ) + 0.5,
                    lerp(
                        player.method_33571().field_1351 - 0.5,
                        result.method_17784().field_1351,
                        (i / (distance * 2.0))
                    ) + 0.5,
                    lerp(
                        player.method_33571().field_1350,
                        result.method_17784().field_1350,
                        (i / (distance * 2.0))
                    )
                            + 0.5,
                    lerp(
                        player.method_33571().field_1352,
                        result.method_17784().field_1352,
                        (i / (distance * 2.0))
                    ) - 0.5,
                    lerp(
                    player.method_33571().field_1351 - 0.5,
                    result.method_17784().field_1351,
                    (i / (distance * 2.0))
                ) - 0.5,
                    lerp(
                    player.method_33571().field_1350,
                    result.method_17784().field_1350,
                    (i / (distance * 2.0))
                )
                        - 0.5
                )
            )
            // class_1676 entities are dropped, so projectiles on the line neither stop the walk
            // nor get exploded.
            entities.addAll(found.filter { hitEntity -> hitEntity !is class_1676 })
            if (entities.isNotEmpty()) {
                break
            }
            // When field_9236 is false, the world is cast to class_3218 and the step point is
            // passed to method_14199 with class_2398.field_11240. The step that finds an entity
            // breaks before reaching this call.
            if (!player.method_37908().field_9236) {

                (player.method_37908() as class_3218).method_14199(
                    class_2398.field_11240,
                    lerp(
                        player.method_33571().field_1352,
                        result.method_17784().field_1352,
                        (i / (distance * 2.0))
                    ), lerp(
                        player.method_33571().field_1351 - 0.5,
                        result.method_17784().field_1351,
                        (i / (distance * 2.0))
                    ), lerp(
                        player.method_33571().field_1350,
                        result.method_17784().field_1350,
                        (i / (distance * 2.0))
                    ), 1, 0.2, 0.2, 0.2, 0.0
                )
            }
            // Stops after the last step, so i never goes past round(distance * 2).
            if (i == (distance * 2.0).roundToInt()) {
                break
            }
            i++
        }
        // Both method_43128 calls happen at the player's position, with null as the first
        // argument, whether or not an entity was found.
        world.method_43128(
            null,
            player.method_23317(),
            player.method_23318(),
            player.method_23321(),
            class_3417.field_15239,
            class_3419.field_15248,
            1f,
            1f
        )
        world.method_43128(
            null,
            player.method_23317(),
            player.method_23318(),
            player.method_23321(),
            class_3417.field_14785,
            class_3419.field_15248,
            1f,
            1f
        )
        // The trailing break means only the first collected entity is exploded.
        for (entity in entities) {
            // A CannonballEntity or MortarEntity target is both the source and the cause of its
            // own explosion, at power + 1 with strongExplosionBehavior, and then gets
            // method_31472. No method_14199 call follows in this branch.
            if (entity is CannonballEntity || entity is MortarEntity) {
                world.method_55117(
                    entity,
                    entity.method_48923().method_48819(entity, player),
                    strongExplosionBehavior, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                    power + 1, false, class_1937.class_7867.field_40891
                )
                entity.method_31472()
            } else {
                // Other targets get an explosion with a null source at their own position, using
                // explosionBehavior and the given power; method_31472 is not called on them here.
                world.method_55117(
                    null, entity.method_48923().method_48819(
                        null,
                        player
                    ), explosionBehavior, entity.method_23317(), entity.method_23318(), entity.method_23321(), power, false,
                    class_1937.class_7867.field_40891
                )
                // Only when field_9236 is false does method_14199 mark the blast point, with
                // class_2398.field_11240, 50, and 1.0 on each axis.
                if (!player.method_37908().field_9236) {

                    (player.method_37908() as class_3218).method_14199(
                        class_2398.field_11240,
                        entity.method_23317(),
                        entity.method_23318(),
                        entity.method_23321(),
                        50,
                        1.0,
                        1.0,
                        1.0,
                        0.0
                    )
                }
            }
            break
        }
        // When no entity was found on the line, the explosion happens at the method_5745 point
        // itself, followed by the same method_14199 call as for a hit.
        if (entities.isEmpty()) {
            world.method_55117(
                null, player.method_48923().method_48819(null, player), explosionBehavior,
                result.method_17784().field_1352, result.method_17784().field_1351, result.method_17784().field_1350, power, false,
                class_1937.class_7867.field_40891
            )
            if (!player.method_37908().field_9236) {
                (player.method_37908() as class_3218).method_14199(
                    class_2398.field_11240,
                    result.method_17784().field_1352,
                    result.method_17784().field_1351,
                    result.method_17784().field_1350,
                    50,
                    1.0,
                    1.0,
                    1.0,
                    0.0
                )
            }
        }
    }

}
