// Stand-in for Minecraft's RegistryKey.
package net.minecraft;

public final class class_5321<T> {
    final class_2960 registry, value;

    class_5321(class_2960 registry, class_2960 value) { this.registry = registry; this.value = value; }

    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) {
        return new class_5321<>(registry.value, value);
    }

    @Override public boolean equals(Object o) { return o instanceof class_5321<?> k && k.registry.equals(registry) && k.value.equals(value); }

    @Override public int hashCode() { return value.hashCode(); }
}
