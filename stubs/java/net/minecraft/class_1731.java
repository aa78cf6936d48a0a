// Stand-in for Minecraft 1.20.6 (CraftingResultInventory), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** One slot holding a crafting result. */
public class class_1731 implements class_1263 {
    /**
     * Holds a single stack in slot 0, and removing any amount takes the whole stack; any other
     * slot reads as empty and ignores writes.
     */
    private class_1799 stack = class_1799.field_8037;

    public class_1731() {
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return slot == 0 ? stack : class_1799.field_8037;
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        return method_5441(slot);
    }

    @Override
    public class_1799 method_5441(int slot) {
        if (slot != 0) return class_1799.field_8037;
        class_1799 taken = stack;
        stack = class_1799.field_8037;
        return taken;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        if (slot == 0) this.stack = stack;
    }

    @Override
    public void markDirty() {
    }
}
