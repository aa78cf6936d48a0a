// Stand-in for Minecraft 1.20.6 (PacketDecoder), written from the mod's calls; plain behaviour only.

package net.minecraft;

@FunctionalInterface
public interface class_9141<B, V> {
    V decode(B buf);
}
