// Stand-in for Minecraft 1.20.6 (SimpleInventory), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A fixed number of slots; every change tells the listeners. */
public class class_1277 implements class_1263 {
    protected final class_2371<class_1799> heldStacks;
    private final List<class_1265> listeners = new ArrayList<>();

    public class_1277(int size) {
        this.heldStacks = class_2371.ofSize(size, class_1799.field_8037);
    }

    public void method_5489(class_1265 listener) {
        listeners.add(listener);
    }

    @Override
    public int size() {
        return heldStacks.size();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return slot >= 0 && slot < heldStacks.size() ? heldStacks.get(slot) : class_1799.field_8037;
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = method_5438(slot);
        if (stack.method_7960() || amount <= 0) return class_1799.field_8037;
        class_1799 taken = stack.split(amount);
        if (stack.method_7960()) heldStacks.set(slot, class_1799.field_8037);
        markDirty();
        return taken;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 stack = method_5438(slot);
        if (stack.method_7960()) return class_1799.field_8037;
        heldStacks.set(slot, class_1799.field_8037);
        markDirty();
        return stack;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        heldStacks.set(slot, stack);
        // This stub caps the count at 99 only, while Minecraft's SimpleInventory caps it at the
        // smaller of that and the item's own stack limit, so a 16-item ender pearl stack can hold
        // 99 here.
        if (!stack.method_7960() && stack.getCount() > getMaxCountPerStack()) stack.setCount(getMaxCountPerStack());
        markDirty();
    }

    @Override
    public void markDirty() {
        for (class_1265 l : new ArrayList<>(listeners)) l.onInventoryChanged(this);
    }

    @Override
    public String toString() {
        return heldStacks.toString();
    }
}
