// Stand-in for Minecraft 1.20.6 (ValueFirstEncoder), written from the mod's calls; plain behaviour only.

package net.minecraft;

@FunctionalInterface
public interface class_9143<B, V> {
    void encode(V value, B buf);
}
