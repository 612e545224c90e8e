// Stand-in for Minecraft's Explosion.
package net.minecraft;

public class class_1927 {
    private final class_1309 causingEntity;

    class_1927(class_1309 causingEntity) { this.causingEntity = causingEntity; }

    /**
     * Returns the entity given, where the game derives it from the exploding entity.
     */
    public class_1309 method_8347() { return causingEntity; }
}
