/*
 * Draws a jagged beam for every caster-to-target pair in LightningStateTracker after translucent
 * geometry, rebuilding each beam with new random offsets every frame. onRender resolves the caster
 * by UUID and the target by entity id in the current client world, and skips a pair when either is
 * missing or the target is not a living entity. It sets blend, cull and depth state once for all
 * beams, draws six strips per beam through drawDistorted, then restores that state and pops the
 * matrix it pushed.
 */
package fr.torrovio.power.lightning;

import com.mojang.blaze3d.systems.RenderSystem;

import fr.torrovio.utils.ColorHelper;

import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_757;

import org.joml.Matrix4f;

@Environment(EnvType.CLIENT)
public class LightningRenderer {

    /**
     * Line pieces per strip: the start point, 11 jittered interior points and the end point give
     * 13 vertices.
     */
    private static final int SEGMENTS = 12;
    /**
     * Full width of the random offset, so each interior point moves between -0.175 and 0.175
     * blocks on each axis.
     */
    private static final float JITTER = 0.35f;
    private static final Random RNG = new Random();

    public static void register() {
        WorldRenderEvents.AFTER_TRANSLUCENT.register(LightningRenderer::onRender);
    }

    private static void onRender(WorldRenderContext ctx) {
        if (LightningStateTracker.all().isEmpty()) return;

        class_310 client = class_310.method_1551();
        if (client.field_1687 == null) return;

        class_243 camera = ctx.camera().method_19326();
        class_4587 matrices = ctx.matrixStack();

        matrices.method_22903();
        // Vertices are passed in world coordinates, so subtracting the camera position makes them
        // camera-relative.
        matrices.method_22904(-camera.field_1352, -camera.field_1351, -camera.field_1350);
        Matrix4f m = matrices.method_23760().method_23761();

        RenderSystem.setShader(class_757::method_34540);
        RenderSystem.disableCull();
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // With depth testing off, the beam stays visible through blocks and entities that stand in
        // between.
        RenderSystem.disableDepthTest();
        RenderSystem.lineWidth(2.5f);

        for (Map.Entry<UUID, Integer> entry : LightningStateTracker.all().entrySet()) {
            class_1657 caster = client.field_1687.method_18470(entry.getKey());
            class_1297 targetEnt = client.field_1687.method_8469(entry.getValue());
            if (caster == null || !(targetEnt instanceof class_1309 target)) continue;

            // The beam starts at 85% of the caster's height, pushed 0.6 blocks along the vector
            // that caster.method_5828(1f) returns, and ends at half the target's height.
            class_243 origin = caster.method_19538()
                    .method_1031(0, caster.method_17682() * 0.85, 0)
                    .method_1019(caster.method_5828(1f).method_1021(0.6));
            class_243 destination = target.method_19538()
                    .method_1031(0, target.method_17682() * 0.5, 0);

            float[] rgb = ColorHelper.BLUE.getRGBColor();
            // Each of the three passes draws an opaque white strip and a blue strip at alpha 0.6,
            // six strips per beam, each with its own random jitter, which layers into a flickering
            // bolt.
            for (int layer = 0; layer < 3; layer++) {
                drawDistorted(m, origin, destination, 1f, 1f, 1f, 1f);
                drawDistorted(m, origin, destination, rgb[0], rgb[1], rgb[2], 0.6f);
            }
        }

        // Resets the depth, blend and cull state set above; the pop matches the earlier push, so
        // the shared matrix stack returns to its prior state.
        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
        RenderSystem.enableCull();
        matrices.method_22909();
    }

    private static void drawDistorted(Matrix4f m, class_243 from, class_243 to, float r, float g, float b, float a) {
        class_289 tess = class_289.method_1348();
        class_287 buf = tess.method_1349();
        buf.method_1328(class_293.class_5596.field_29345, class_290.field_1576);

        buf.method_22918(m, (float) from.field_1352, (float) from.field_1351, (float) from.field_1350).method_22915(r, g, b, a).method_1344();
        for (int i = 1; i < SEGMENTS; i++) {
            float t = i / (float) SEGMENTS;
            // t runs from 1/12 to 11/12, so on a 12-block beam point i sits i blocks along the
            // straight line before its offset is added.
            class_243 straight = from.method_35590(to, t);
            double jx = (RNG.nextDouble() - 0.5) * JITTER;
            double jy = (RNG.nextDouble() - 0.5) * JITTER;
            double jz = (RNG.nextDouble() - 0.5) * JITTER;
            class_243 jittered = straight.method_1031(jx, jy, jz);
            buf.method_22918(m, (float) jittered.field_1352, (float) jittered.field_1351, (float) jittered.field_1350).method_22915(r, g, b, a).method_1344();
        }
        buf.method_22918(m, (float) to.field_1352, (float) to.field_1351, (float) to.field_1350).method_22915(r, g, b, a).method_1344();

        class_286.method_43433(buf.method_1326());
    }
}
