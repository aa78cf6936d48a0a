// Stand-in for Minecraft 1.20.6 (RevengeGoal), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_1399 extends class_1352 {
}
