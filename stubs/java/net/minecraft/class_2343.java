// Stand-in for Minecraft 1.20.6 (BlockEntityProvider), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_2343 {
    /** The block entity for a newly placed state, or null. */
    class_2586 method_10123(class_2338 pos, class_2680 state);

    /** What ticks the block entity every world tick, or null. */
    default <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        return null;
    }
}
