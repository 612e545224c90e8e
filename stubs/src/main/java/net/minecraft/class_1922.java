// Stand-in for Minecraft's BlockView: this world has no blocks.
package net.minecraft;

public interface class_1922 {
}
