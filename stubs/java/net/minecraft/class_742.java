// Stand-in for Minecraft 1.20.6 (AbstractClientPlayerEntity), written from the mod's calls; plain behaviour only.

package net.minecraft;

public abstract class class_742 extends class_1657 {
}
