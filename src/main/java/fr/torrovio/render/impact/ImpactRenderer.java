package fr.torrovio.render.impact;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_757;

import org.joml.Matrix4f;

/**
 * Renders all active {@link ImpactDecalManager.Decal} quads as textured
 * planes on the block face they were placed on. Alpha fades over the
 * decal's lifetime.
 *
 * Positions are baked in world coordinates; the matrix stack is translated by
 * the negated camera pos so quads align with the world regardless of player
 * movement.
 */
@Environment(EnvType.CLIENT)
public final class ImpactRenderer {

    private static final class_2960 TEXTURE = class_2960.method_43902("original-trilogy",
            "textures/impact/impact_1.png");

    /** Half-size of the decal quad in blocks (quad is 0.7×0.7). */
    private static final float HALF_SIZE = 0.35f;

    /** Slight offset along the face normal to avoid z-fighting with the block. */
    private static final float SURFACE_OFFSET = 0.005f;

    private ImpactRenderer() {}

    public static void register() {
        WorldRenderEvents.AFTER_TRANSLUCENT.register(ImpactRenderer::onRender);
    }

    private static void onRender(WorldRenderContext ctx) {
        // active() also removes expired decals, so this per-frame call is what keeps the list from
        // growing. It runs before the world check below.
        List<ImpactDecalManager.Decal> decals = ImpactDecalManager.active();
        if (decals.isEmpty()) return;

        class_310 mc = class_310.method_1551();
        if (mc.field_1687 == null) return;

        class_243 cam = ctx.camera().method_19326();
        class_4587 matrices = ctx.matrixStack();
        matrices.method_22903();
        matrices.method_22904(-cam.field_1352, -cam.field_1351, -cam.field_1350);

        Matrix4f mat = matrices.method_23760().method_23761();

        RenderSystem.setShader(class_757::method_34543);
        RenderSystem.setShaderTexture(0, TEXTURE);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // Decals write no depth, so overlapping translucent decals don't hide one another. Blend,
        // depth mask and cull are all restored after the draw, and any new state set here needs a
        // matching reset there.
        RenderSystem.depthMask(false);
        RenderSystem.disableCull();

        class_289 tess = class_289.method_1348();
        class_287 buf = tess.method_1349();
        // All decals share this one buffer and are submitted in a single draw after the loop.
        buf.method_1328(class_293.class_5596.field_27382, class_290.field_1575);

        long now = mc.field_1687.method_8510();
        for (ImpactDecalManager.Decal d : decals) {
            // Age is taken as a fraction of the lifetime. A decal spawned at 1000 has life 0.25
            // and alpha 0.75 at tick 1025. The clamps keep alpha within 0..1 when the age is
            // negative or past the lifetime.
            float life = (float) (now - d.spawnTick())
                       / ImpactDecalManager.LIFETIME_TICKS;
            if (life < 0f) life = 0f;
            if (life > 1f) life = 1f;
            float alpha = 1f - life;

            drawDecal(mat, buf, d.pos(), d.face(), alpha);
        }

        class_286.method_43433(buf.method_1326());

        RenderSystem.enableCull();
        RenderSystem.depthMask(true);
        RenderSystem.disableBlend();

        matrices.method_22909();
    }

    /**
     * Build a quad aligned with the {@code face} of the block at {@code pos}.
     * The quad is offset along the face normal by {@link #SURFACE_OFFSET}.
     */
    private static void drawDecal(Matrix4f mat, class_287 buf,
                                  class_2338 pos, class_2350 face, float alpha) {
        // The center moves 0.505 blocks out along the face's direction components: half a block to
        // reach the face, plus SURFACE_OFFSET.
        class_243 center = class_243.method_24953(pos).method_1031(
            face.method_10148() * (0.5 + SURFACE_OFFSET),
            face.method_10164() * (0.5 + SURFACE_OFFSET),
            face.method_10165() * (0.5 + SURFACE_OFFSET));

        // Pick two orthonormal axes lying in the face plane.
        class_243 u, v;
        // Flipping the sign of u or v mirrors the texture on that face.
        switch (face) {
            case field_11036 -> { u = new class_243(1, 0, 0); v = new class_243(0, 0, 1); }
            case field_11033 -> { u = new class_243(1, 0, 0); v = new class_243(0, 0, -1); }
            case field_11043 -> { u = new class_243(-1, 0, 0); v = new class_243(0, 1, 0); }
            case field_11035 -> { u = new class_243(1, 0, 0); v = new class_243(0, 1, 0); }
            case field_11039 -> { u = new class_243(0, 0, 1); v = new class_243(0, 1, 0); }
            case field_11034 -> { u = new class_243(0, 0, -1); v = new class_243(0, 1, 0); }
            default          -> { u = new class_243(1, 0, 0); v = new class_243(0, 0, 1); }
        }
        u = u.method_1021(HALF_SIZE);
        v = v.method_1021(HALF_SIZE);

        // Corners are listed in order around the quad, and swapping two would cross its edges. UVs
        // run (0,1), (1,1), (1,0), (0,0) to match that order.
        class_243 p1 = center.method_1020(u).method_1020(v);
        class_243 p2 = center.method_1019(u).method_1020(v);
        class_243 p3 = center.method_1019(u).method_1019(v);
        class_243 p4 = center.method_1020(u).method_1019(v);

        float r = 1f, g = 1f, b = 1f;

        buf.method_22918(mat, (float) p1.field_1352, (float) p1.field_1351, (float) p1.field_1350)
           .method_22913(0f, 1f).method_22915(r, g, b, alpha).method_1344();
        buf.method_22918(mat, (float) p2.field_1352, (float) p2.field_1351, (float) p2.field_1350)
           .method_22913(1f, 1f).method_22915(r, g, b, alpha).method_1344();
        buf.method_22918(mat, (float) p3.field_1352, (float) p3.field_1351, (float) p3.field_1350)
           .method_22913(1f, 0f).method_22915(r, g, b, alpha).method_1344();
        buf.method_22918(mat, (float) p4.field_1352, (float) p4.field_1351, (float) p4.field_1350)
           .method_22913(0f, 0f).method_22915(r, g, b, alpha).method_1344();
    }
}
