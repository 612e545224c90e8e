// The example does the host's part by hand: it starts the mod as Fabric Loader does, then plays the Snipe
// and the Parry in the stand-in server from stubs/ and prints what happens.
import com.google.gson.JsonParser
import net.fabricmc.api.ModInitializer
import net.minecraft.*
import net.minecraft.server.MinecraftServer
import org.evviza.astralarsenal.entity.CannonballEntity
import org.evviza.astralarsenal.init.AstralDamageTypes
import org.evviza.astralarsenal.init.AstralEffects
import org.evviza.astralarsenal.init.AstralEntities
import org.evviza.astralarsenal.init.AstralKosmogliphs

fun main() {
    // Reads fabric.mod.json from the classpath root and takes the first main entrypoint's class
    // name. The next lines build that class with its no-argument constructor and start it. A
    // missing file fails at !! and an empty array fails at [0]. Without the start,
    // MinecraftDispatcher is never hooked to server ticks, so coroutine work that waits never
    // resumes.
    val modJson = JsonParser.parseReader(ModInitializer::class.java.getResourceAsStream("/fabric.mod.json")!!.reader()).asJsonObject
    val entrypoint = modJson.getAsJsonObject("entrypoints").getAsJsonArray("main")[0].asString
    (Class.forName(entrypoint).getDeclaredConstructor().newInstance() as ModInitializer).onInitialize()

    val server = MinecraftServer()
    val world = class_3218(server)
    // Sets x to 0 and uses the given y and z, adds the entity to the world it was built with, and
    // returns the entity so calls can chain.
    fun <T : class_1297> spawn(entity: T, y: Double, z: Double) = entity.also { it.method_5814(0.0, y, z); it.method_37908().method_8649(it) }
    // Names the first mod damage type, in map order, that matches the entity's latest damage
    // source. It gives null if the entity was never hurt or was last hurt by another type.
    fun hitBy(entity: class_1309) = mapOf("railed" to AstralDamageTypes.RAILED, "non_railed" to AstralDamageTypes.NON_RAILED,
        "drain" to AstralDamageTypes.DRAIN, "boom" to AstralDamageTypes.BOOM)
        .entries.firstOrNull { entity.method_6081()?.method_49708(it.value) == true }?.key
    val hand = class_1268.field_5808

    println("== Snipe")
    val crossbow = class_1799(class_1802.field_8399)
    println("a crossbow takes the Snipe: ${AstralKosmogliphs.SNIPE.addToItem(crossbow)}; a stick: ${AstralKosmogliphs.SNIPE.addToItem(class_1799(class_1802.field_8600))}")
    // Entities look along +z here, so the shooter at z 0, the zombie at 10, a second player at 20
    // and the cannonball at 40 share one line.
    val shooter = spawn(class_1657(world), 0.0, 0.0).also { it.method_6122(hand, crossbow) }
    val zombie = spawn(class_1309(class_1299.field_6051, world), 0.0, 10.0)
    val target = spawn(class_1657(world), 0.0, 20.0)
    val cannonball = spawn(CannonballEntity(AstralEntities.CANNONBALL, world), 1.0, 40.0)
    // Skips the use while the crossbow is cooling down. Otherwise method_7913 runs, and
    // ItemStackMixin hands its head to the kosmogliphs.
    fun use() {
        if (shooter.method_7357().method_7904(crossbow.method_7909())) println("the crossbow is cooling down: nothing happens")
        else crossbow.method_7913(world, shooter, hand)
    }
    fun report() = println("zombie: health ${zombie.method_6032()}, hit by ${hitBy(zombie)}; player on the line: health " +
            "${target.method_6032()}, hit by ${hitBy(target)}; cannonball blown up: ${cannonball.method_31481()}")
    use()
    report()
    println("shooter: health ${shooter.method_6032()}, hit by ${hitBy(shooter)}, cooling down: ${shooter.method_7357().method_7904(class_1802.field_8399)}, " +
            "Unhealable amplifier ${shooter.method_6112(AstralEffects.UNHEALABLE_DAMAGE)?.method_5578()}")
    repeat(20) { server.tick() }
    print("after 20 server ticks, the second beam: ")
    report()
    // The tests measure a 300-tick cooldown, so 20 ticks later this use prints the cooling-down
    // line.
    use()

    println("== Parry")
    val parryWorld = class_3218(server)
    val shield = class_1799(class_1802.field_8255)
    println("a shield takes the Parry: ${AstralKosmogliphs.PARRY.addToItem(shield)}")
    val parrier = spawn(class_1657(parryWorld), 0.0, 0.0).also { it.method_6122(hand, shield) }
    // Both projectiles appear at z 1, just ahead of the parrier, and the mob waits at z 4 on the
    // look ray.
    val arrow = spawn(class_1667(class_1299.field_6122, parryWorld), 1.1, 1.0)
    val snowball = spawn(class_1680(class_1299.field_6068, parryWorld), 1.3, 1.0)
    val mob = spawn(class_1309(class_1299.field_6051, parryWorld), 0.0, 4.0)
    shield.method_7913(parryWorld, parrier, hand)
    for (tick in 1..3) {
        server.tick()
        println("tick $tick: arrow parried ${arrow.method_31481()}, snowball parried ${snowball.method_31481()}; zombie: health " +
                "${mob.method_6032()}, hit by ${hitBy(mob)}, frozen ticks ${mob.method_32312()}, pushed up ${"%.2f".format(mob.method_18798().field_1351)}")
    }
}
