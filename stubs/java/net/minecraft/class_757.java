// Stand-in for Minecraft 1.20.6 (GameRenderer), written from the mod's calls; plain behaviour only.

package net.minecraft;

import org.joml.Matrix4f;

/**
 * A frame: the world (through the world renderer, with a projection built from {@link #method_3196}), the
 * held items in first person, then the HUD and the open screen into one draw context, kept as {@link #frame()}.
 */
public class class_757 {
    private static final class_5944 POSITION = new class_5944("position");
    private static final class_5944 POSITION_COLOR = new class_5944("position_color");
    private static final class_5944 POSITION_TEX = new class_5944("position_tex");
    private static final class_5944 POSITION_TEX_COLOR = new class_5944("position_tex_color");
    private final class_310 client;
    private final class_4184 camera = new class_4184();
    private final class_759 heldItemRenderer = new class_759();
    private class_279 field_4024;
    private class_332 frame = new class_332();

    public class_757(class_310 client) {
        this.client = client;
    }

    public static class_5944 method_34539() {
        return POSITION;
    }

    public static class_5944 method_34540() {
        return POSITION_COLOR;
    }

    public static class_5944 method_34542() {
        return POSITION_TEX;
    }

    public static class_5944 method_34543() {
        return POSITION_TEX_COLOR;
    }

    public void method_3168(class_2960 id) {
        field_4024 = new class_279(id);
    }

    public void method_3207() {
        field_4024 = null;
    }

    /** The field of view in degrees: the options' value. */
    public double method_3196(class_4184 camera, float tickDelta, boolean changingFov) {
        return client.field_1690.fov;
    }

    public class_332 frame() {
        return frame;
    }

    public void method_3192(float tickDelta, long startTime, boolean tick) {
        class_332 context = new class_332();
        if (client.field_1687 != null && client.field_1724 != null) {
            camera.update(client.field_1724);
            float fov = (float) method_3196(camera, tickDelta, true);
            class_1041 window = client.method_22683();
            Matrix4f projection = new Matrix4f().perspective((float) Math.toRadians(fov),
                    (float) window.method_4486() / window.method_4502(), 0.05F, 512.0F);
            client.worldRenderer.render(tickDelta, camera, projection);
            heldItemRenderer.renderItem(tickDelta, new class_4587(), client.method_22940().method_23000(), client.field_1724, 0xF000F0);
            client.inGameHud.render(context, tickDelta);
        }
        if (client.field_1755 != null) {
            client.field_1755.method_25394(context, (int) client.mouse.x, (int) client.mouse.y, tickDelta);
        }
        frame = context;
    }
}
