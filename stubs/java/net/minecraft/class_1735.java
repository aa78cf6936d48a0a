// Stand-in for Minecraft 1.20.6 (Slot), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** One slot of an inventory shown at (x, y) in a screen handler. */
public class class_1735 {
    public final class_1263 inventory;
    private final int index;
    public final int x;
    public final int y;
    /** The slot's index in its handler, set by addSlot. */
    public int id;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    public class_1799 method_7677() {
        return inventory.method_5438(index);
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    public void method_53512(class_1799 stack) {
        inventory.method_5447(index, stack);
        method_7668();
    }

    public void method_7668() {
        inventory.markDirty();
    }

    public boolean method_7680(class_1799 stack) {
        return true;
    }

    public boolean method_7674(class_1657 player) {
        return true;
    }

    public int method_7675() {
        return inventory.getMaxCountPerStack();
    }

    /** The most of this stack the slot holds. */
    public int getMaxItemCount(class_1799 stack) {
        return Math.min(method_7675(), stack.getMaxCount());
    }

    /** After the player took stack out of the slot. */
    public void method_7667(class_1657 player, class_1799 stack) {
        method_7668();
    }

    /** After a quick move took (original - moved) items out; the stand-in has no crafting stats to update. */
    public void method_7670(class_1799 moved, class_1799 original) {
    }

    /** Takes up to amount items out of the inventory. */
    public class_1799 takeStack(int amount) {
        return inventory.method_5434(index, amount);
    }

    /** Puts up to count items of the stack into the slot; answers what is left of the stack. */
    public class_1799 insertStack(class_1799 stack, int count) {
        if (stack.method_7960() || !method_7680(stack)) return stack;
        class_1799 current = method_7677();
        int n = Math.min(Math.min(count, stack.getCount()), getMaxItemCount(stack) - current.getCount());
        if (n <= 0) return stack;
        if (current.method_7960()) {
            method_53512(stack.split(n));
        } else if (class_1799.canCombine(current, stack)) {
            stack.method_7934(n);
            current.increment(n);
            method_53512(current);
        }
        return stack;
    }
}
