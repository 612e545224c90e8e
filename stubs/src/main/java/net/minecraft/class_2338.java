// Stand-in for Minecraft's BlockPos: this world has no blocks.
package net.minecraft;

public class class_2338 {
}
