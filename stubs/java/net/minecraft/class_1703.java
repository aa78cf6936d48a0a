// Stand-in for Minecraft 1.20.6 (ScreenHandler), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** The slots of an open screen and the stack held by the mouse (the cursor stack). */
public abstract class class_1703 {
    /** A click outside the screen (drops the cursor stack). */
    public static final int OUTSIDE = -999;

    public final class_2371<class_1735> field_7761 = class_2371.of();
    public final int syncId;
    private final class_3917<?> type;
    private class_1799 cursorStack = class_1799.field_8037;

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.syncId = syncId;
    }

    public class_3917<?> getType() {
        return type;
    }

    public class_1799 getCursorStack() {
        return cursorStack;
    }

    public abstract boolean method_7597(class_1657 player);

    /** Shift-click on slot index: moves its stack elsewhere, answers a copy of what was there (empty when nothing moved). */
    public abstract class_1799 method_7601(class_1657 player, int slot);

    protected class_1735 method_7621(class_1735 slot) {
        slot.id = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    /** Called when an inventory shown here changed; the stand-in's screens read the slots directly. */
    public void method_7609(class_1263 inventory) {
    }

    /** Gives the cursor stack back to the player when the screen closes. */
    public void method_7595(class_1657 player) {
        if (!cursorStack.method_7960()) {
            player.method_31548().method_7398(cursorStack);
            cursorStack = class_1799.field_8037;
        }
    }

    /** Merges the stack into slots start..end-1 (stacks of the same item first, then the first empty slot). */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean inserted = false;
        if (stack.getMaxCount() > 1) {
            for (int n = 0; n < end - start && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
                class_1799 there = slot.method_7677();
                if (!there.method_7960() && class_1799.canCombine(stack, there)) {
                    int max = slot.getMaxItemCount(there);
                    int total = there.getCount() + stack.getCount();
                    if (total <= max) {
                        stack.setCount(0);
                        there.setCount(total);
                        slot.method_7668();
                        inserted = true;
                    } else if (there.getCount() < max) {
                        stack.method_7934(max - there.getCount());
                        there.setCount(max);
                        slot.method_7668();
                        inserted = true;
                    }
                }
            }
        }
        if (!stack.method_7960()) {
            for (int n = 0; n < end - start; n++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
                if (slot.method_7677().method_7960() && slot.method_7680(stack)) {
                    slot.method_53512(stack.split(Math.min(stack.getCount(), slot.getMaxItemCount(stack))));
                    inserted = true;
                    break;
                }
            }
        }
        return inserted;
    }

    /**
     * A click on a slot: PICKUP takes, puts, merges or swaps with the cursor stack (button 0 all, 1 half / one);
     * QUICK_MOVE repeats quickMove while it moves the same item. Index OUTSIDE drops the cursor stack.
     */
    public void method_7593(int slotIndex, int button, class_1713 action, class_1657 player) {
        if (action == class_1713.field_7794) {
            if (slotIndex < 0) return;
            class_1735 slot = field_7761.get(slotIndex);
            if (!slot.method_7674(player)) return;
            class_1799 moved = method_7601(player, slotIndex);
            while (!moved.method_7960() && moved.method_7909() == slot.method_7677().method_7909()) {
                moved = method_7601(player, slotIndex);
            }
            return;
        }
        if (slotIndex == OUTSIDE) {
            if (!cursorStack.method_7960()) {
                player.method_7328(button == 0 ? cursorStack : cursorStack.split(1), true);
                if (button == 0) cursorStack = class_1799.field_8037;
            }
            return;
        }
        if (slotIndex < 0) return;
        class_1735 slot = field_7761.get(slotIndex);
        class_1799 there = slot.method_7677();
        if (there.method_7960()) {
            if (!cursorStack.method_7960() && slot.method_7680(cursorStack)) {
                cursorStack = slot.insertStack(cursorStack, button == 0 ? cursorStack.getCount() : 1);
            }
        } else if (slot.method_7674(player)) {
            if (cursorStack.method_7960()) {
                class_1799 taken = slot.takeStack(button == 0 ? there.getCount() : (there.getCount() + 1) / 2);
                if (!taken.method_7960()) {
                    cursorStack = taken;
                    slot.method_7667(player, taken);
                }
            } else if (slot.method_7680(cursorStack)) {
                if (class_1799.canCombine(there, cursorStack)) {
                    cursorStack = slot.insertStack(cursorStack, button == 0 ? cursorStack.getCount() : 1);
                } else if (cursorStack.getCount() <= slot.getMaxItemCount(cursorStack)) {
                    class_1799 held = cursorStack;
                    cursorStack = there;
                    slot.method_53512(held);
                }
            } else if (class_1799.canCombine(there, cursorStack) && there.getCount() + cursorStack.getCount() <= cursorStack.getMaxCount()) {
                class_1799 taken = slot.takeStack(there.getCount());
                cursorStack.increment(taken.getCount());
                slot.method_7667(player, taken);
            }
        }
        if (cursorStack.method_7960()) cursorStack = class_1799.field_8037;
        slot.method_7668();
    }
}
