// Stand-in for Minecraft 1.20.6 (BlockState), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_2680 extends class_4970.class_4971 {
}
