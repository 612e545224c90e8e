// Stand-in for Minecraft's TypedActionResult.
package net.minecraft;

public class class_1271<T> {
    final T value;

    public class_1271(T value) { this.value = value; }
}
