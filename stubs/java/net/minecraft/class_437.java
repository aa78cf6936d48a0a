// Stand-in for Minecraft 1.20.6 (Screen), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A screen: init on open with the window size, child widgets, click dispatch, render of its background and widgets. */
public abstract class class_437 implements class_364 {
    private final class_2561 title;
    private final List<class_364> children = new ArrayList<>();
    public class_310 field_22787;
    public int field_22789;
    public int field_22790;
    public class_327 field_22793;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public class_2561 getTitle() {
        return title;
    }

    /** What setScreen calls: sets client and size, drops old widgets, then runs {@link #method_25426()}. */
    public void init(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_364> T method_37063(T child) {
        children.add(child);
        return child;
    }

    /** Draws the background, then the widgets. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        for (class_364 child : children) {
            if (child instanceof class_339 widget) widget.method_25394(context, mouseX, mouseY, delta);
        }
    }

    /** Darkens the world behind with the in-world menu background over the whole screen (no blur). */
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25290(class_2960.method_43902("minecraft", "textures/gui/inworld_menu_background.png"),
                0, 0, 0, 0, field_22789, field_22790, 32, 32);
    }

    /** Hands the click to the first child widget that takes it. */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : children) {
            if (child.method_25402(mouseX, mouseY, button)) return true;
        }
        return false;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public boolean method_25421() {
        return true;
    }

    public boolean method_25422() {
        return true;
    }

    public void method_25432() {
    }
}
