// Stand-in for Minecraft 1.20.6 (PressableWidget), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** A widget whose click presses it. */
public abstract class class_4264 extends class_339 {
    public class_4264(int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public abstract void method_25306();

    @Override
    protected void onClick(double mouseX, double mouseY) {
        method_25306();
    }
}
