// Stand-in for Minecraft 1.20.6 (MutableText), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_5250 implements class_2561 {
}
