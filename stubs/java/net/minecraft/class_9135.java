// Stand-in for Minecraft 1.20.6 (PacketCodecs), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_9135 {
    class_9139 field_48547 = null;
    class_9139 field_49675 = null;
}
