// Stand-in for Minecraft 1.20.6 (DirectionProperty), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_2753 extends class_2754<class_2350> {
}
