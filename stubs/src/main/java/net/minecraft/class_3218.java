// Stand-in for Minecraft's ServerWorld: particles are not rendered.
package net.minecraft;

import java.util.List;
import net.minecraft.server.MinecraftServer;

/**
 * method_14199 always returns 0 here, where Minecraft returns how many players the particles were
 * sent to.
 */
public class class_3218 extends class_1937 {
    public class_3218(MinecraftServer server) { server.worlds.add(this); }

    public void tick() { for (class_1297 entity : List.copyOf(entities)) if (!entity.method_31481()) entity.method_5773(); }

    public int method_14199(class_2400 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return 0; }
}
