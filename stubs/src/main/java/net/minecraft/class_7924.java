// Stand-in for Minecraft's RegistryKeys.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = key(class_7923.field_41178);
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = key(class_7923.field_41177);
    public static final class_5321<class_2378<class_8110>> field_42534 = key(class_5455.DAMAGE_TYPES);

    private static <T> class_5321<class_2378<T>> key(class_2378<T> registry) {
        return new class_5321<>(class_2960.method_60655("minecraft", "root"), registry.id);
    }
}
