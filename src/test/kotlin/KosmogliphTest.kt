/*
 * Checks in exact numbers what the Snipe and the Parry do. The helpers spawn entities, hand a
 * player a new stack carrying a kosmogliph, use it at once, and then assert health and damage
 * type. Anything the mod does later only shows once ticks advance the one shared server. JUnit
 * makes a new instance for each test method, so each test starts with an empty world.
 */
import net.minecraft.*
import net.minecraft.server.MinecraftServer
import org.evviza.astralarsenal.AstralArsenal
import org.evviza.astralarsenal.entity.CannonballEntity
import org.evviza.astralarsenal.init.AstralDamageTypes
import org.evviza.astralarsenal.init.AstralEffects
import org.evviza.astralarsenal.init.AstralEntities
import org.evviza.astralarsenal.init.AstralKosmogliphs
import org.evviza.astralarsenal.world.explosion.ParryWeakExplosionBehavior
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

/** The mod, started once as Fabric Loader starts it, and a stand-in server whose ticks drive each test's world. */
val server = MinecraftServer().also { AstralArsenal().onInitialize() }

fun ticks(count: Int) = repeat(count) { server.tick() }

fun <T : class_1297> class_3218.spawn(entity: T, x: Double = 0.0, y: Double = 0.0, z: Double = 0.0) =
    entity.also { it.method_5814(x, y, z); method_8649(it) }

/**
 * The parameters run x, z, y, so zombie(2.0, 40.0) stands at x 2, z 40.
 */
fun class_3218.zombie(x: Double = 0.0, z: Double, y: Double = 0.0) = spawn(class_1309(class_1299.field_6051, this), x, y, z)

/**
 * Puts a new stack of the item in hand field_5808 and uses it through method_7913, which
 * ItemStackMixin hands to the kosmogliphs. If addToItem refuses, the stack is used bare.
 */
fun class_1657.use(item: class_1792, kosmogliph: org.evviza.astralarsenal.item.kosmogliph.SimpleKosmogliph) = also {
    method_6122(class_1268.field_5808, class_1799(item).also { kosmogliph.addToItem(it) })
    method_5998(class_1268.field_5808).method_7913(method_37908(), this, class_1268.field_5808)
}

/**
 * class_1309 starts at 20 health and never clamps it, so 22.5 damage must leave exactly -2.5. An
 * entity that was never hurt throws here rather than failing with the message.
 */
fun class_1309.hitBy(damage: Float, type: class_5321<class_8110> = AstralDamageTypes.BOOM) =
    assertTrue(method_6032() == 20f - damage && method_6081().method_49708(type), "health ${method_6032()}")

class KosmogliphTest {
    private val world = class_3218(server)

    @Test
    fun `a supported stack takes a kosmogliph and another refuses it`() {
        val crossbow = class_1799(class_1802.field_8399)
        assertTrue(AstralKosmogliphs.SNIPE.addToItem(crossbow))
        assertEquals(listOf(AstralKosmogliphs.SNIPE.id), crossbow.method_57824(AstralKosmogliphs.KOSMOGLIPHS))
        val stick = class_1799(class_1802.field_8600)
        assertFalse(AstralKosmogliphs.PARRY.addToItem(stick))
        assertNull(stick.method_57824(AstralKosmogliphs.KOSMOGLIPHS))
    }

    @Test
    fun `snipe hits the beam's targets, costs the shooter and fires again 20 ticks later`() {
        val zombie = world.zombie(z = 10.0)
        val target = world.spawn(class_1657(world), z = 20.0)
        val cannonball = world.spawn(CannonballEntity(AstralEntities.CANNONBALL, world), y = 1.0, z = 40.0)
        // This y puts the eye, at y + 1.95 × 0.85, at exactly 1.0, level with the cannonball, so
        // the blast is 2 blocks away along x only.
        val bystander = world.zombie(2.0, 40.0, y = 1 - 1.95f * 0.85)
        val shooter = world.spawn(class_1657(world)).use(class_1802.field_8399, AstralKosmogliphs.SNIPE)

        zombie.hitBy(22.5f, AstralDamageTypes.RAILED)
        assertEquals(12.5f, target.method_6032())
        assertTrue(target.method_6081().method_49708(AstralDamageTypes.RAILED) || target.method_6081().method_49708(AstralDamageTypes.NON_RAILED))
        assertTrue(cannonball.method_31481())
        // one blast, 2 blocks off the beam, pushes 0.25; overlapping sample boxes must not blow a cannonball up again
        assertEquals(0.25, bystander.method_18798().field_1352, 1e-9)
        world.spawn(CannonballEntity(AstralEntities.CANNONBALL, world), y = 1.0, z = 40.0)
        // The shooter pays 5 in drain and gets amplifier 10, the same 10 the creative test sees
        // added on top of 3.
        shooter.hitBy(5f, AstralDamageTypes.DRAIN)
        assertEquals(10, shooter.method_6112(AstralEffects.UNHEALABLE_DAMAGE).method_5578())
        // Nothing happens by tick 19. The 20th tick brings the second beam: 12.5 − 7.5 = 5, and a
        // second 0.25 push on the bystander from the cannonball placed above.
        ticks(19)
        assertEquals(12.5f, target.method_6032())
        ticks(1)
        assertEquals(5f, target.method_6032())
        assertEquals(0.5, bystander.method_18798().field_1352, 1e-9)
        // At 19 + 1 + 279 = 299 ticks after the shot, the crossbow still cools down; the 300th
        // tick ends the cooldown.
        ticks(279)
        assertTrue(shooter.method_7357().method_7904(class_1802.field_8399))
        ticks(1)
        assertFalse(shooter.method_7357().method_7904(class_1802.field_8399))
    }

    @Test
    fun `creative skips the cooldown and the drain, and unhealable adds 10 to what is there`() {
        val shooter = world.spawn(object : class_1657(world) { override fun method_7337() = true })
        // The effect has amplifier 3 beforehand, so 13 afterwards means 3 + 10. method_6092 keeps
        // the new effect only because 13 is above 3.
        shooter.method_6092(class_1293(AstralEffects.UNHEALABLE_DAMAGE, 400, 3, false, true, true))
        shooter.use(class_1802.field_8399, AstralKosmogliphs.SNIPE)
        assertFalse(shooter.method_7357().method_7904(class_1802.field_8399))
        assertEquals(20f, shooter.method_6032())
        assertEquals(13, shooter.method_6112(AstralEffects.UNHEALABLE_DAMAGE).method_5578())
    }
}

class ParryKosmogliphTest {
    private val world = class_3218(server)

    /** A player raises a Parry shield, [wait]s, then [projectile] arrives in front for one tick. */
    private fun parry(wait: Int = 0, projectile: (class_1937) -> class_1297 = { class_1667(class_1299.field_6122, it) }): class_1297 {
        // The player stands at the origin looking along +z. The projectile then appears 1 block
        // ahead at y 1.1 and gets one tick.
        world.spawn(class_1657(world)).use(class_1802.field_8255, AstralKosmogliphs.PARRY)
        ticks(wait)
        return world.spawn(projectile(world), y = 1.1, z = 1.0).also { ticks(1) }
    }

    @Test
    fun `a parried projectile is removed and the first mob down the look ray is blown up`() {
        val zombie = world.zombie(z = 4.0)
        assertTrue(parry().method_31481())
        zombie.hitBy(7.5f)
    }

    @Test
    fun `each kind of projectile gives its explosion`() {
        fun parried(projectile: (class_1937) -> class_1297, check: class_1309.() -> Unit) =
            ParryKosmogliphTest().run { world.zombie(z = 4.0).also { parry(0, projectile); it.check() } }

        // Damage by kind: this arrow and the firework 15, the snowball and small fireball 10,
        // llama spit 20 and the potion 5, against 7.5 for a plain arrow.
        parried({ class_1667(class_1299.field_6122, it).apply { method_7439(true) } }) { hitBy(15f) }
        parried({ class_1671(class_1299.field_6133, it) }) { hitBy(15f) }
        parried({ class_1680(class_1299.field_6068, it) }) { hitBy(10f); assertEquals(1000, method_32312()) }
        parried({ class_1677(class_1299.field_6049, it) }) { hitBy(10f); assertEquals(1000, method_20802()) }
        parried({ class_1673(class_1299.field_6124, it) }) { hitBy(20f) }
        parried({ class_1686(class_1299.field_6045, it) }) {
            hitBy(5f, class_8111.field_42349)
            listOf(class_1294.field_5909, class_1294.field_5899, class_1294.field_5911, AstralEffects.REDUCE, AstralEffects.BLEED)
                .forEach { assertNotNull(method_6112(it)) }
        }
    }

    @Test
    fun `an arrow in the ground, a protected projectile and one after the 6th tick are not parried`() {
        val zombie = world.zombie(z = 4.0)
        assertFalse(parry { object : class_1667(class_1299.field_6122, it) { init { field_7588 = true } } }.method_31481())
        assertFalse(parry { object : class_1676(class_1299.field_6127, it) {} }.method_31481())
        // With wait 6, the projectile meets the shield on the 7th tick after it was raised. None
        // of the three projectiles may hurt the zombie.
        assertFalse(parry(wait = 6).method_31481())
        assertEquals(20f, zombie.method_6032())
    }

    @Test
    fun `with nothing on the ray the explosion goes off at its end`() {
        // Standing 1.5 off the ray, the zombie cannot stop it. Its 7.5 damage comes from the blast
        // at the ray's end, which class_1297.method_5745 places the full distance ahead along z.
        val beside = world.zombie(1.5, 100.0)
        parry()
        beside.hitBy(7.5f)
    }

    @Test
    fun `the explosion spares its causing entity`() {
        val cause = world.zombie(z = 0.0)
        val other = world.zombie(z = 1.0)
        // Explodes directly with power 1 and the zombie at the origin as its cause; the zombie 1
        // block away takes 7.5 of BOOM and the cause takes nothing.
        world.method_55117(cause, null, ParryWeakExplosionBehavior(), 0.0, 0.0, 0.0, 1f, false, class_1937.class_7867.field_40891)
        assertEquals(20f, cause.method_6032())
        other.hitBy(7.5f)
    }
}
