// Stand-in for Minecraft 1.20.6 (ParticleEffect), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** A particle to show, as passed to spawnParticles. */
public interface class_2394 {
}
