// Stand-in for Minecraft 1.20.6 (Mouse), written from the mod's calls; plain behaviour only.

package net.minecraft;

import org.lwjgl.glfw.GLFW;

/**
 * Mouse buttons and wheel. With a screen open a press goes to the screen at the mouse position
 * (screen coordinates); otherwise it moves the bindings on that button. The wheel moves the
 * hotbar selection.
 */
public class class_312 {
    private class_310 field_1779;
    public double x;
    public double y;

    public class_312(class_310 client) {
        this.field_1779 = client;
    }

    public void method_1601(long window, int button, int action, int mods) {
        boolean press = action == GLFW.GLFW_PRESS;
        if (field_1779.field_1755 != null) {
            if (press) field_1779.field_1755.method_25402(x, y, button);
            return;
        }
        class_304.setKeyPressed(class_3675.class_307.MOUSE, button, press);
        if (press) class_304.onKeyPressed(class_3675.class_307.MOUSE, button);
    }

    /** Scrolling up selects the slot to the left, wrapping over the nine hotbar slots. */
    public void method_1598(long window, double horizontal, double vertical) {
        if (field_1779.field_1755 != null || field_1779.field_1724 == null) return;
        int step = (int) Math.signum(vertical);
        if (step == 0) return;
        class_1661 inventory = field_1779.field_1724.method_31548();
        inventory.field_7545 = Math.floorMod(inventory.field_7545 - step, 9);
    }
}
