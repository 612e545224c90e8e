// Stand-in for Minecraft's EntityType, its Builder and EntityFactory. It registers the vanilla types that
// the mod, its example and its tests use.
package net.minecraft;

public final class class_1299<T extends class_1297> {
    public static final class_1299<class_1309> field_6051 = register("zombie", 0.6F, 1.95F);
    public static final class_1299<class_1657> field_6097 = register("player", 0.6F, 1.8F);
    public static final class_1299<class_1667> field_6122 = register("arrow", 0.5F, 0.5F);
    public static final class_1299<class_1680> field_6068 = register("snowball", 0.25F, 0.25F);
    public static final class_1299<class_1677> field_6049 = register("small_fireball", 0.3125F, 0.3125F);
    public static final class_1299<class_1673> field_6124 = register("llama_spit", 0.25F, 0.25F);
    public static final class_1299<class_1686> field_6045 = register("potion", 0.25F, 0.25F);
    public static final class_1299<class_1671> field_6133 = register("firework_rocket", 0.25F, 0.25F);
    public static final class_1299<class_1676> field_6127 = register("trident", 0.5F, 0.5F);

    final float width, height;

    private class_1299(float width, float height) { this.width = width; this.height = height; }

    private static <T extends class_1297> class_1299<T> register(String path, float width, float height) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("minecraft", path),
                class_1300.<T>method_5903(null, class_1311.field_17715).method_17687(width, height).method_5905(path));
    }

    public boolean method_20210(class_6862<class_1299<?>> tag) { return tag.contains(class_7923.field_41177.idOf(this)); }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static final class class_1300<T extends class_1297> {
        private float width, height;

        /**
         * The factory and spawn group are dropped here, so a built type cannot create its
         * entities, unlike Minecraft's Builder, which keeps both for the type.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) { return new class_1300<>(); }

        public class_1300<T> method_17687(float width, float height) { this.width = width; this.height = height; return this; }

        public class_1299<T> method_5905(String id) { return new class_1299<>(width, height); }
    }
}
