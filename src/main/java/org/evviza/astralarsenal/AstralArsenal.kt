/*
 * A ModInitializer: each empty init call loads its holder object so that object's registrations
 * run. MinecraftDispatcher is then hooked to the end of every server tick, where waiting coroutine
 * work resumes. id puts a path in the astralarsenal namespace.
 */
package org.evviza.astralarsenal

import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents
import net.minecraft.class_2960

import org.evviza.astralarsenal.coroutine.MinecraftDispatcher
import org.evviza.astralarsenal.init.AstralEffects
import org.evviza.astralarsenal.init.AstralEntities
import org.evviza.astralarsenal.init.AstralKosmogliphs
import org.evviza.astralarsenal.init.AstralSounds

class AstralArsenal : ModInitializer {
    override fun onInitialize() {
        AstralEffects.init()
        AstralSounds.init()
        AstralEntities.init()
        AstralKosmogliphs.init()
        ServerTickEvents.END_SERVER_TICK.register { MinecraftDispatcher.tick() }
    }

    companion object {
        const val MOD_ID = "astralarsenal"

        fun id(path: String): class_2960 = class_2960.method_60655(MOD_ID, path)
    }
}
