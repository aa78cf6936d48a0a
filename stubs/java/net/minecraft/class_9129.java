// Stand-in for Minecraft 1.20.6 (RegistryByteBuf), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** The buffer payloads of the play phase are written to. */
public class class_9129 extends class_2540 {
}
