import net.minecraft.class_1294
import net.minecraft.class_1297
import net.minecraft.class_1299
import net.minecraft.class_1309
import net.minecraft.class_1667
import net.minecraft.class_1671
import net.minecraft.class_1673
import net.minecraft.class_1676
import net.minecraft.class_1677
import net.minecraft.class_1680
import net.minecraft.class_1686
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_1937
import net.minecraft.class_3218
import org.evviza.astralarsenal.init.AstralDamageTypes
import org.evviza.astralarsenal.init.AstralEffects
import org.evviza.astralarsenal.init.AstralKosmogliphs
import org.evviza.astralarsenal.world.explosion.ParryWeakExplosionBehavior
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ParryKosmogliphTest {
    private val world = class_3218(Game.server)

    /** A player raises a Parry shield with [projectile] arriving in front, after [wait] ticks of use. */
    private fun parry(projectile: (class_3218) -> class_1297, wait: Int = 0): class_1297 {
        world.player().use(class_1799(class_1802.field_8255).also { AstralKosmogliphs.PARRY.addToItem(it) })
        Game.ticks(wait)
        return world.spawn(projectile(world), 0.0, 1.1, 1.0).also { Game.ticks(1) }
    }

    private fun arrow(world: class_3218) = class_1667(class_1299.field_6122, world)

    private fun class_1309.hitBy(damage: Float) =
        assertTrue(method_6032() == 20f - damage && method_6081().method_49708(AstralDamageTypes.BOOM), "health ${method_6032()}")

    @Test
    fun `a parried projectile is removed and the first mob down the look ray is blown up`() {
        val zombie = world.zombie(z = 4.0)
        assertTrue(parry(::arrow).method_31481())
        zombie.hitBy(7.5f)
    }

    @Test
    fun `each kind of projectile gives its explosion`() {
        fun parried(projectile: (class_1937) -> class_1297, check: class_1309.() -> Unit) =
            ParryKosmogliphTest().apply { world.zombie(z = 4.0).also { parry(projectile); it.check() } }

        parried({ class_1667(class_1299.field_6122, it).apply { method_7439(true) } }) { hitBy(15f) }
        parried({ class_1671(class_1299.field_6133, it) }) { hitBy(15f) }
        parried({ class_1680(class_1299.field_6068, it) }) { hitBy(10f); assertEquals(1000, method_32312()) }
        parried({ class_1677(class_1299.field_6049, it) }) { hitBy(10f); assertEquals(1000, method_20802()) }
        parried({ class_1673(class_1299.field_6124, it) }) { hitBy(20f) }
        parried({ class_1686(class_1299.field_6045, it) }) {
            assertEquals(15f, method_6032())
            listOf(class_1294.field_5909, class_1294.field_5899, class_1294.field_5911, AstralEffects.REDUCE, AstralEffects.BLEED)
                .forEach { assertNotNull(method_6112(it)) }
        }
    }

    @Test
    fun `an arrow in the ground, a protected projectile and one after the 6th tick are not parried`() {
        val zombie = world.zombie(z = 4.0)
        assertFalse(parry({ object : class_1667(class_1299.field_6122, it) { init { field_7588 = true } } }).method_31481())
        assertFalse(parry({ object : class_1676(class_1299.field_6127, it) {} }).method_31481())
        assertFalse(parry(::arrow, wait = 6).method_31481())
        assertEquals(20f, zombie.method_6032())
    }

    @Test
    fun `with nothing on the ray the explosion goes off at its end`() {
        val beside = world.zombie(1.5, 100.0)
        parry(::arrow)
        beside.hitBy(7.5f)
    }

    @Test
    fun `the explosion spares its causing entity`() {
        val cause = world.zombie(z = 0.0)
        val other = world.zombie(z = 1.0)
        world.method_55117(cause, null, ParryWeakExplosionBehavior(), 0.0, 0.0, 0.0, 1f, false, class_1937.class_7867.field_40891)
        assertEquals(20f, cause.method_6032())
        other.hitBy(7.5f)
    }
}
