// Stand-in for Minecraft's World: it holds its entities and has no blocks; sounds are not played.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * field_9236 is fixed false here. method_55117 breaks no blocks and ignores createFire. It also
 * skips Minecraft's exposure scaling. It names a causing entity only when the source is itself
 * living, where Minecraft also uses a projectile's owner.
 */
public abstract class class_1937 {
    public final boolean field_9236 = false;
    public final class_5819 field_9229 = new class_5819();
    final List<class_1297> entities = new ArrayList<>();
    private final class_5455 registryManager = new class_5455();
    private final class_8109 damageSources = new class_8109();

    public class_5455 method_30349() { return registryManager; }

    public class_8109 method_48963() { return damageSources; }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        return entities.stream().filter(e -> e != except && e.method_5829().intersects(box)).toList();
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {}

    // Hurts and pushes each entity within 2 x power of the centre as the behaviour says.
    public class_1927 method_55117(class_1297 entity, class_1282 damageSource, class_5362 behavior, double x, double y, double z,
                                   float power, boolean createFire, class_7867 sourceType) {
        class_1927 explosion = new class_1927(entity instanceof class_1309 living ? living : null);
        for (class_1297 target : List.copyOf(entities)) {
            double dx = target.method_23317() - x, dy = target.method_33571().field_1351 - y, dz = target.method_23321() - z;
            double distance = Math.sqrt(dx * dx + dy * dy + dz * dz), reach = 1 - distance / (2 * power);
            if (reach < 0) continue;
            float damage = behavior.method_55115(explosion, target);
            if (damage > 0) target.method_5643(damageSource, damage);
            double push = distance == 0 ? 0 : reach * behavior.method_57007(target) / distance;
            class_243 v = target.velocity;
            target.velocity = new class_243(v.field_1352 + dx * push, v.field_1351 + dy * push, v.field_1350 + dz * push);
        }
        return explosion;
    }

    public enum class_7867 { field_40891 }
}
