// Stand-in for Minecraft's SimpleParticleType: nothing is rendered.
package net.minecraft;

public class class_2400 {
}
