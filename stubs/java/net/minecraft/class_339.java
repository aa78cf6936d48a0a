// Stand-in for Minecraft 1.20.6 (ClickableWidget), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** A widget with a rectangle: it renders itself and answers a left click inside it. */
public abstract class class_339 implements class_364 {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private boolean hovered;

    /**
     * The message is dropped here; Minecraft's widget keeps it as its text.
     */
    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_25368() {
        return width;
    }

    public int method_25364() {
        return height;
    }

    public boolean method_49606() {
        return hovered;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        hovered = isInside(mouseX, mouseY);
        method_48579(context, mouseX, mouseY, delta);
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    protected abstract void method_47399(class_6382 builder);

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Unlike Minecraft, there is no active or visible check and no click sound.
        if (button != 0 || !isInside(mouseX, mouseY)) return false;
        onClick(mouseX, mouseY);
        return true;
    }

    protected void onClick(double mouseX, double mouseY) {
    }

    private boolean isInside(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
}
