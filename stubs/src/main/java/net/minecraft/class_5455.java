// Stand-in for Minecraft's DynamicRegistryManager: holds the damage types, the vanilla ones and those
// that a datapack on the classpath defines.
package net.minecraft;

public class class_5455 {
    static final class_2378<class_8110> DAMAGE_TYPES = new class_2378<>("damage_type", id -> id.namespace.equals("minecraft")
            || class_5455.class.getResource("/data/" + id.namespace + "/damage_type/" + id.path + ".json") != null ? new class_8110() : null);

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        return (class_2378<E>) DAMAGE_TYPES;
    }
}
