// Stand-in for Minecraft's RegistryEntry: a registered value and its key.
package net.minecraft;

public final class class_6880<T> {
    final class_5321<T> key;
    final T value;

    class_6880(class_5321<T> key, T value) { this.key = key; this.value = value; }
}
