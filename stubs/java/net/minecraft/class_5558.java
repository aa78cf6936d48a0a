// Stand-in for Minecraft 1.20.6 (BlockEntityTicker), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_5558<T extends class_2586> {
    void tick(class_1937 world, class_2338 pos, class_2680 state, T blockEntity);
}
