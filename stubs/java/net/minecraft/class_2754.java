// Stand-in for Minecraft 1.20.6 (EnumProperty), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_2754<T extends Enum<T>> extends class_2769<T> {
}
