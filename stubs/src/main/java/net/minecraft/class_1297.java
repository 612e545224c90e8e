// Stand-in for Minecraft's Entity: a position, a box from its type and fire and frozen ticks, looking
// along +z (yaw and pitch 0), in a world without blocks.
package net.minecraft;

public class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private double x, y, z;
    class_243 velocity = new class_243(0, 0, 0);
    private int fireTicks, frozenTicks;
    private boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; }

    public void method_5773() {}

    public class_1299<?> method_5864() { return type; }

    public class_1937 method_37908() { return world; }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public class_243 method_18798() { return velocity; }

    public class_243 method_33571() { return new class_243(x, y + type.height * 0.85, z); }

    public class_238 method_5829() { return new class_238(x - type.width / 2, y, z - type.width / 2, x + type.width / 2, y + type.height, z + type.width / 2); }

    // No block stands in the way, so the ray misses at its end.
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        class_243 eye = method_33571();
        return new class_239(new class_243(eye.field_1352, eye.field_1351, eye.field_1350 + maxDistance));
    }

    public void method_31472() { removed = true; world.entities.remove(this); }

    public boolean method_31481() { return removed; }

    public int method_20802() { return fireTicks; }

    public void method_56073(int ticks) { fireTicks = Math.max(fireTicks, ticks); }

    public int method_32312() { return frozenTicks; }

    public void method_32317(int ticks) { frozenTicks = ticks; }

    public class_8109 method_48923() { return world.method_48963(); }

    public boolean method_5643(class_1282 source, float amount) { return false; }
}
