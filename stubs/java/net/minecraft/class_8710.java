// Stand-in for Minecraft 1.20.6 (CustomPayload), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_8710 {
    class_8710.class_9154<? extends class_8710> method_56479();

    /** A payload type's id. */
    record class_9154<T extends class_8710>(class_2960 comp_2242) {
    }
}
