// Stand-in for Minecraft 1.20.6 (WanderAroundFarGoal), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_1394 extends class_1352 {
}
