// Stand-in for Minecraft 1.20.6 (PacketEncoder), written from the mod's calls; plain behaviour only.

package net.minecraft;

@FunctionalInterface
public interface class_9142<B, V> {
    void encode(B buf, V value);
}
