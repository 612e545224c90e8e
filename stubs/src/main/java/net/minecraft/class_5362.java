// Stand-in for Minecraft's ExplosionBehavior.
package net.minecraft;

/**
 * All three methods are abstract here, while Minecraft's ExplosionBehavior gives a default for
 * each.
 */
public abstract class class_5362 {
    public abstract boolean method_29554(class_1927 explosion, class_1922 world, class_2338 pos, class_2680 state, float power);

    public abstract float method_55115(class_1927 explosion, class_1297 entity);

    public abstract float method_57007(class_1297 entity);
}
