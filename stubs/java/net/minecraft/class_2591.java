// Stand-in for Minecraft 1.20.6 (BlockEntityType), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_2591<T extends class_2586> {
}
