// Stand-in for Minecraft 1.20.6 (HandledScreen), written from the mod's calls; plain behaviour only.

package net.minecraft;

/**
 * A screen over a screen handler: the background sits centred at (x, y); each slot is drawn and
 * clicked at (x + slot.x, y + slot.y), and a click goes to the handler's slot-click path for the
 * player who owns the inventory the screen was opened with.
 */
public abstract class class_465<T extends class_1703> extends class_437 {
    /** A click outside the background with no slot under it (drops the cursor stack). */
    private static final int OUTSIDE = -999;
    protected final T field_2797;
    protected final class_1661 playerInventory;
    public int field_2792 = 176;
    public int field_2779 = 166;
    public int field_25267 = 8;
    public int field_25268 = 6;
    public int field_25269 = 8;
    public int field_25270;
    protected int x;
    protected int y;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
        this.playerInventory = inventory;
        this.field_25270 = field_2779 - 94;
    }

    public T handler() {
        return field_2797;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        this.x = (field_22789 - field_2792) / 2;
        this.y = (field_22790 - field_2779) / 2;
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25420(context, mouseX, mouseY, delta);
        method_2389(context, delta, mouseX, mouseY);
    }

    /** Draws the widgets, every slot's stack at its place, then the cursor stack at the mouse. */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        for (Object o : field_2797.field_7761) {
            class_1735 slot = (class_1735) o;
            context.method_51427(slot.method_7677(), x + slot.x, y + slot.y);
        }
        context.method_51427(field_2797.getCursorStack(), mouseX - 8, mouseY - 8);
    }

    protected void method_2380(class_332 context, int mouseX, int mouseY) {
        class_1735 slot = slotAt(mouseX, mouseY);
        if (slot != null && slot.method_7681()) {
            class_2960 id = class_7923.field_41178.method_10221(slot.method_7677().method_7909());
            context.method_51438(field_22793, class_2561.method_43470(String.valueOf(id)), mouseX, mouseY);
        }
    }

    protected boolean method_2381(double mouseX, double mouseY, int left, int top, int button) {
        return mouseX < left || mouseY < top || mouseX >= left + field_2792 || mouseY >= top + field_2779;
    }

    /** Widgets first; then the slot under the mouse, or a drop when the click is outside. */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (super.method_25402(mouseX, mouseY, button)) return true;
        class_1735 slot = slotAt(mouseX, mouseY);
        if (slot != null) {
            clickSlot(field_2797.field_7761.indexOf(slot), button, false);
            return true;
        }
        if (method_2381(mouseX, mouseY, x, y, button)) {
            clickSlot(OUTSIDE, button, false);
            return true;
        }
        return false;
    }

    /** Closing the screen closes its handler for the player, unless another one has replaced it. */
    @Override
    public void method_25432() {
        class_1657 player = playerInventory.field_7546;
        if (player.getCurrentScreenHandler() == field_2797) player.closeHandledScreen();
    }

    /** Clicks a slot by its index in the handler: a pick-up, or a quick move (shift-click). */
    public void clickSlot(int slotIndex, int button, boolean quickMove) {
        class_1713 action = quickMove ? class_1713.field_7794 : class_1713.field_7790;
        field_2797.method_7593(slotIndex, button, action, playerInventory.field_7546);
    }

    private class_1735 slotAt(double mouseX, double mouseY) {
        for (Object o : field_2797.field_7761) {
            class_1735 slot = (class_1735) o;
            int sx = x + slot.x;
            int sy = y + slot.y;
            if (mouseX >= sx - 1 && mouseX < sx + 17 && mouseY >= sy - 1 && mouseY < sy + 17) return slot;
        }
        return null;
    }
}
