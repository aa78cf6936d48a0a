// Stand-in for Minecraft 1.20.6 (PlayerInventory), written from the mod's calls; plain behaviour only.

package net.minecraft;

/**
 * The player's slots: main 0..35 (hotbar 0..8, selected by field_7545), armor 36..39, offhand 40.
 */
public class class_1661 implements class_1263 {
    public static final int MAIN_SIZE = 36;
    public static final int OFF_HAND_SLOT = 40;

    public int field_7545;
    public final class_1657 field_7546;
    public final class_2371<class_1799> field_7547 = class_2371.ofSize(MAIN_SIZE, class_1799.field_8037);
    public final class_2371<class_1799> armor = class_2371.ofSize(4, class_1799.field_8037);
    public final class_2371<class_1799> offHand = class_2371.ofSize(1, class_1799.field_8037);

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    /**
     * Puts the stack into the inventory: first onto stacks of the same item (selected slot, offhand, then
     * main in order), then into the first empty main slot. The stack keeps what did not fit; true when all
     * of it went in.
     */
    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) return false;
        int before;
        do {
            before = stack.getCount();
            int slot = slotWithRoomFor(stack);
            if (slot < 0) slot = emptySlot();
            if (slot < 0) break;
            class_1799 there = method_5438(slot);
            int room = Math.min(stack.getMaxCount(), getMaxCountPerStack()) - there.getCount();
            int n = Math.min(room, stack.getCount());
            if (there.method_7960()) {
                method_5447(slot, stack.split(n));
            } else {
                there.increment(n);
                stack.method_7934(n);
            }
        } while (!stack.method_7960() && stack.getCount() < before);
        return stack.method_7960();
    }

    /** Inserts what fits and drops the rest in front of the player. */
    public void method_7398(class_1799 stack) {
        method_7394(stack);
        if (!stack.method_7960()) field_7546.method_7328(stack, false);
    }

    private int slotWithRoomFor(class_1799 stack) {
        if (hasRoom(method_5438(field_7545), stack)) return field_7545;
        if (hasRoom(method_5438(OFF_HAND_SLOT), stack)) return OFF_HAND_SLOT;
        for (int i = 0; i < MAIN_SIZE; i++) {
            if (hasRoom(field_7547.get(i), stack)) return i;
        }
        return -1;
    }

    private boolean hasRoom(class_1799 there, class_1799 stack) {
        return !there.method_7960() && class_1799.canCombine(there, stack)
                && there.getCount() < Math.min(there.getMaxCount(), getMaxCountPerStack());
    }

    private int emptySlot() {
        for (int i = 0; i < MAIN_SIZE; i++) {
            if (field_7547.get(i).method_7960()) return i;
        }
        return -1;
    }

    @Override
    public int size() {
        return MAIN_SIZE + 4 + 1;
    }

    @Override
    public class_1799 method_5438(int slot) {
        if (slot >= 0 && slot < MAIN_SIZE) return field_7547.get(slot);
        if (slot >= MAIN_SIZE && slot < MAIN_SIZE + 4) return armor.get(slot - MAIN_SIZE);
        if (slot == OFF_HAND_SLOT) return offHand.get(0);
        return class_1799.field_8037;
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = method_5438(slot);
        if (stack.method_7960() || amount <= 0) return class_1799.field_8037;
        class_1799 taken = stack.split(amount);
        if (stack.method_7960()) method_5447(slot, class_1799.field_8037);
        return taken;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 stack = method_5438(slot);
        method_5447(slot, class_1799.field_8037);
        return stack;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        if (slot >= 0 && slot < MAIN_SIZE) field_7547.set(slot, stack);
        else if (slot >= MAIN_SIZE && slot < MAIN_SIZE + 4) armor.set(slot - MAIN_SIZE, stack);
        else if (slot == OFF_HAND_SLOT) offHand.set(0, stack);
    }

    /** Nothing listens to the player's inventory in the stand-in. */
    @Override
    public void markDirty() {
    }
}
