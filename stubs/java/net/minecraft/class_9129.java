// Stand-in for Minecraft 1.20.6 (RegistryByteBuf), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_9129 extends class_2540 {
}
