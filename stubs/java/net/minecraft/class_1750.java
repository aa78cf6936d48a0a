// Stand-in for Minecraft 1.20.6 (ItemPlacementContext), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_1750 extends class_1838 {
}
