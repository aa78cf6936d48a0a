// Stand-in for Minecraft 1.20.6 (class_1265), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_1265 {
}
