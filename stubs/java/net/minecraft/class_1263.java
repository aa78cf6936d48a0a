// Stand-in for Minecraft 1.20.6 (Inventory), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** Numbered stack slots. */
public interface class_1263 {
    int size();

    class_1799 method_5438(int slot);

    /** Takes up to amount items out of the slot. */
    class_1799 method_5434(int slot, int amount);

    /** Takes the whole stack out of the slot. */
    class_1799 method_5441(int slot);

    void method_5447(int slot, class_1799 stack);

    /** Tells listeners the contents changed. */
    void markDirty();

    default int getMaxCountPerStack() {
        return 99;
    }

    default boolean isEmpty() {
        for (int i = 0; i < size(); i++) {
            if (!method_5438(i).method_7960()) return false;
        }
        return true;
    }
}
