import net.minecraft.class_1268
import net.minecraft.class_1293
import net.minecraft.class_1297
import net.minecraft.class_1299
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_3218
import net.minecraft.server.MinecraftServer
import org.evviza.astralarsenal.AstralArsenal
import org.evviza.astralarsenal.entity.CannonballEntity
import org.evviza.astralarsenal.init.AstralDamageTypes
import org.evviza.astralarsenal.init.AstralEffects
import org.evviza.astralarsenal.init.AstralEntities
import org.evviza.astralarsenal.init.AstralKosmogliphs
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** The mod started once, as Fabric Loader starts it, and a stand-in server that its worlds tick in. */
object Game {
    val server = MinecraftServer().also { AstralArsenal().onInitialize() }

    fun ticks(count: Int) = repeat(count) { server.tick() }
}

fun <T : class_1297> class_3218.spawn(entity: T, x: Double, y: Double, z: Double) = entity.also { it.method_5814(x, y, z); method_8649(it) }

fun class_3218.zombie(x: Double = 0.0, z: Double) = spawn(class_1309(class_1299.field_6051, this), x, 0.0, z)

fun class_3218.player(z: Double = 0.0, player: class_1657 = class_1657(this)) = spawn(player, 0.0, 0.0, z)

fun class_1657.use(stack: class_1799) = also {
    method_6122(class_1268.field_5808, stack)
    stack.method_7913(method_37908(), this, class_1268.field_5808)
}

class KosmogliphTest {
    private val world = class_3218(Game.server)

    private fun crossbow() = class_1799(class_1802.field_8399).also { AstralKosmogliphs.SNIPE.addToItem(it) }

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
        val target = world.player(20.0)
        val cannonball = world.spawn(CannonballEntity(AstralEntities.CANNONBALL, world), 0.0, 1.0, 40.0)
        val shooter = world.player().use(crossbow())

        assertEquals(-2.5f, zombie.method_6032())
        assertTrue(zombie.method_6081().method_49708(AstralDamageTypes.RAILED))
        assertEquals(12.5f, target.method_6032())
        assertTrue(listOf(AstralDamageTypes.RAILED, AstralDamageTypes.NON_RAILED).any { target.method_6081().method_49708(it) })
        assertTrue(cannonball.method_31481())
        assertEquals(15f, shooter.method_6032())
        assertTrue(shooter.method_6081().method_49708(AstralDamageTypes.DRAIN))
        assertEquals(10, shooter.method_6112(AstralEffects.UNHEALABLE_DAMAGE).method_5578())

        Game.ticks(19)
        assertEquals(12.5f, target.method_6032())
        Game.ticks(1)
        assertEquals(5f, target.method_6032())
        Game.ticks(279)
        assertTrue(shooter.method_7357().method_7904(class_1802.field_8399))
        Game.ticks(1)
        assertFalse(shooter.method_7357().method_7904(class_1802.field_8399))
    }

    @Test
    fun `creative skips the cooldown and the drain, and unhealable adds 10 to what is there`() {
        val shooter = world.player(player = object : class_1657(world) {
            override fun method_7337() = true
        })
        shooter.method_6092(class_1293(AstralEffects.UNHEALABLE_DAMAGE, 400, 3, false, true, true))
        shooter.use(crossbow())

        assertFalse(shooter.method_7357().method_7904(class_1802.field_8399))
        assertEquals(20f, shooter.method_6032())
        assertEquals(13, shooter.method_6112(AstralEffects.UNHEALABLE_DAMAGE).method_5578())
    }
}
