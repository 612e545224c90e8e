// Stand-in for Minecraft's BlockState: this world has no blocks.
package net.minecraft;

public class class_2680 {
}
