// Stand-in for Minecraft 1.20.6 (PacketCodecs), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_9135 {
    class_9139<class_2540, Boolean> field_48547 = class_9139.method_56438((value, buf) -> buf.method_52964(value), class_2540::readBoolean);
    class_9139<class_2540, Integer> field_49675 = class_9139.method_56438((value, buf) -> buf.method_53002(value), class_2540::readInt);
}
