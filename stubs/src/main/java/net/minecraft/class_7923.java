// Stand-in for Minecraft's Registries.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_1291> field_41174 = new class_2378<>("mob_effect", null);
    public static final class_2378<class_3414> field_41172 = new class_2378<>("sound_event", null);
    public static final class_2378<class_9331<?>> field_49658 = new class_2378<>("data_component_type", null);
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>("entity_type", null);
    public static final class_2378<class_1792> field_41178 = new class_2378<>("item", null);
}
