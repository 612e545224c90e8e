// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

public final class class_1294 {
    public static final class_6880<class_1291> field_5909 = register("slowness"), field_5899 = register("poison"), field_5911 = register("weakness");

    private static class_6880<class_1291> register(String path) {
        // Color 0 here, while Minecraft's effects have their own colors.
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60655("minecraft", path), new class_1291(class_4081.field_18272, 0));
    }
}
