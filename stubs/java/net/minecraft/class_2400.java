// Stand-in for Minecraft 1.20.6 (SimpleParticleType), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_2400 implements class_2394 {
}
