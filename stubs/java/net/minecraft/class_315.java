// Stand-in for Minecraft 1.20.6 (GameOptions), written from the mod's calls; plain behaviour only.

package net.minecraft;

import org.lwjgl.glfw.GLFW;

/** The vanilla key bindings the mod and the launcher use, the field of view and the hidden-HUD flag. */
public class class_315 {
    public boolean field_1842;
    public int fov = 70;
    public final class_304 attackKey = new class_304("key.attack", class_3675.class_307.MOUSE, GLFW.GLFW_MOUSE_BUTTON_LEFT, "key.categories.gameplay");
    public final class_304 field_1904 = new class_304("key.use", class_3675.class_307.MOUSE, GLFW.GLFW_MOUSE_BUTTON_RIGHT, "key.categories.gameplay");
    public final class_304 field_1903 = new class_304("key.jump", class_3675.class_307.field_1668, GLFW.GLFW_KEY_SPACE, "key.categories.movement");
    public final class_304 sneakKey = new class_304("key.sneak", class_3675.class_307.field_1668, GLFW.GLFW_KEY_LEFT_SHIFT, "key.categories.movement");
}
