// Stand-in for Minecraft 1.20.6 (class_1542), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_1542 extends class_1297 {
}
