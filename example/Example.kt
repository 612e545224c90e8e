// The example: does the host's part by hand. It starts the mod as Fabric Loader does, then plays the Snipe
// and the Parry in the stand-in server and world from stubs/, printing what happens.
import com.google.gson.JsonParser
import java.io.InputStreamReader
import net.fabricmc.api.ModInitializer
import net.minecraft.class_1268
import net.minecraft.class_1297
import net.minecraft.class_1299
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_1667
import net.minecraft.class_1680
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_3218
import net.minecraft.server.MinecraftServer
import org.evviza.astralarsenal.entity.CannonballEntity
import org.evviza.astralarsenal.init.AstralDamageTypes
import org.evviza.astralarsenal.init.AstralEffects
import org.evviza.astralarsenal.init.AstralEntities
import org.evviza.astralarsenal.init.AstralKosmogliphs

fun main() {
    val modJson = JsonParser.parseReader(InputStreamReader(ModInitializer::class.java.getResourceAsStream("/fabric.mod.json")!!))
    val main = modJson.asJsonObject.getAsJsonObject("entrypoints").getAsJsonArray("main")[0].asString
    (Class.forName(main).getDeclaredConstructor().newInstance() as ModInitializer).onInitialize()

    val server = MinecraftServer()
    val world = class_3218(server)
    fun <T : class_1297> spawn(entity: T, y: Double, z: Double) = entity.also { it.method_5814(0.0, y, z); world.method_8649(it) }
    fun hitBy(entity: class_1309) = listOf("railed" to AstralDamageTypes.RAILED, "non_railed" to AstralDamageTypes.NON_RAILED,
        "drain" to AstralDamageTypes.DRAIN, "boom" to AstralDamageTypes.BOOM)
        .firstOrNull { entity.method_6081()?.method_49708(it.second) == true }?.first ?: "nothing"
    fun use(player: class_1657, hand: class_1268) {
        val stack = player.method_5998(hand)
        if (player.method_7357().method_7904(stack.method_7909())) println("  the crossbow is still cooling down: nothing happens")
        else stack.method_7913(world, player, hand)
    }

    println("== Snipe")
    val crossbow = class_1799(class_1802.field_8399)
    println("crossbow takes the Snipe: ${AstralKosmogliphs.SNIPE.addToItem(crossbow)}; a stick: ${AstralKosmogliphs.SNIPE.addToItem(class_1799(class_1802.field_8600))}")
    val shooter = spawn(class_1657(world), 0.0, 0.0)
    shooter.method_6122(class_1268.field_5808, crossbow)
    val zombie = spawn(class_1309(class_1299.field_6051, world), 0.0, 10.0)
    val target = spawn(class_1657(world), 0.0, 20.0)
    val cannonball = spawn(CannonballEntity(AstralEntities.CANNONBALL, world), 1.0, 40.0)
    fun report() {
        println("  zombie: health ${zombie.method_6032()}, hit by ${hitBy(zombie)}")
        println("  player on the line: health ${target.method_6032()}, hit by ${hitBy(target)}")
        println("  cannonball removed: ${cannonball.method_31481()}")
    }
    use(shooter, class_1268.field_5808)
    report()
    println("  shooter: health ${shooter.method_6032()}, hit by ${hitBy(shooter)}, cooling down ${shooter.method_7357().method_7904(class_1802.field_8399)}, " +
            "Unhealable amplifier ${shooter.method_6112(AstralEffects.UNHEALABLE_DAMAGE)?.method_5578()}")
    repeat(20) { server.tick() }
    println("after 20 server ticks, the second shot:")
    report()
    use(shooter, class_1268.field_5808)

    println("== Parry")
    val parryWorld = class_3218(server)
    val parrier = class_1657(parryWorld).also { parryWorld.method_8649(it) }
    val shield = class_1799(class_1802.field_8255)
    println("shield takes the Parry: ${AstralKosmogliphs.PARRY.addToItem(shield)}")
    parrier.method_6122(class_1268.field_5810, shield)
    val arrow = class_1667(class_1299.field_6122, parryWorld).also { it.method_5814(0.0, 1.1, 1.0); parryWorld.method_8649(it) }
    val snowball = class_1680(class_1299.field_6068, parryWorld).also { it.method_5814(0.0, 1.3, 1.0); parryWorld.method_8649(it) }
    val mob = class_1309(class_1299.field_6051, parryWorld).also { it.method_5814(0.0, 0.0, 4.0); parryWorld.method_8649(it) }
    shield.method_7913(parryWorld, parrier, class_1268.field_5810)
    for (tick in 1..3) {
        server.tick()
        println("tick $tick: arrow parried ${arrow.method_31481()}, snowball parried ${snowball.method_31481()}; zombie: health ${mob.method_6032()}, " +
                "hit by ${hitBy(mob)}, frozen ticks ${mob.method_32312()}, pushed up ${"%.2f".format(mob.method_18798().field_1351)}")
    }
}
