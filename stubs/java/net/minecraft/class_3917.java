// Stand-in for Minecraft 1.20.6 (ScreenHandlerType), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_3917<T extends class_1703> {
}
