// Stand-in for Minecraft 1.20.6 (ResourceManager), written from the mod's calls; plain behaviour only.

package net.minecraft;

@FunctionalInterface
public interface class_3300 extends class_5912 {
}
