/*
 * Renders blaster bolts on the client as untextured coloured geometry, choosing a path by the
 * entity's shoot mode. Paralyze shots get a white square frame with cyan glow. Every other mode
 * gets a thin white core with pointed tips, a fringe tinted toward the blast colour, and a glow in
 * that colour. Both paths first aim local +X along the bolt's velocity, or along lerped yaw and
 * pitch when it is nearly still. They then stack four-sided boxes and tapered tips of growing
 * width and falling alpha into a solid buffer and the blade glow layer.
 */
package fr.torrovio.render.entity;

import fr.torrovio.blaster.util.ShootMode;
import fr.torrovio.entity.BlastEntity;
import fr.torrovio.render.item.lightsaber.LightsaberRenderLayer;
import fr.torrovio.utils.ColorHelper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;

import org.joml.Matrix4f;

@Environment(EnvType.CLIENT)
public class BlastEntityRenderer extends class_897<BlastEntity> {

    /**
     * Reported to the base renderer as the texture; the quads below carry only position and
     * colour, with no texture coordinates.
     */
    private static final class_2960 TEXTURE = class_2960.method_43902("minecraft", "textures/misc/white.png");

    // ── Kill-beam geometry (one block = 1.0) ───────────────────────────────
    private static final float HALF_LEN = 0.25f;      // 0.5-block total beam length
    /**
     * Half-width of the kill-beam core, so the core is 0.05 blocks thick; fringe and glow widths
     * are multiples of it.
     */
    private static final float CORE_HW = 0.025f;     // tight blazing core (more saber-like)
    private static final float TIP_H = 0.06f;      // tip taper length

    // ── Paralyze geometry (one block = 1.0) ────────────────────────────────
    private static final float PARALYZE_HALF_SIZE = 0.22f; // side length = 0.44 blocks
    private static final float PARALYZE_OUTLINE_THICKNESS = 0.035f; // rim thickness
    private static final float PARALYZE_BLUE_R = 0.25f;
    private static final float PARALYZE_BLUE_G = 0.55f;
    private static final float PARALYZE_BLUE_B = 1.00f;

    public BlastEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
    }

    @Override
    public void method_3936(BlastEntity entity, float yaw, float tickDelta,
                       class_4587 matrices, class_4597 vertexConsumers,
                       int light) {
        // One push/pop pair wraps both paths, so their yaw and pitch rotations are undone before
        // the base renderer runs.
        matrices.method_22903();

        // Every mode other than PARALYZE takes the kill-beam path.
        ShootMode mode = ShootMode.getShootModeById(entity.getShootModeId());
        if (mode == ShootMode.PARALYZE) {
            renderParalyze(entity, tickDelta, matrices, vertexConsumers);
        } else {
            renderKillBeam(entity, tickDelta, matrices, vertexConsumers);
        }

        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    // ═══════════════════════════════════════════════════════════════════════
    // PARALYZE blast rendering — bright white square with a cyan glow
    // ═══════════════════════════════════════════════════════════════════════

    private void renderParalyze(BlastEntity entity, float tickDelta,
                                 class_4587 matrices, class_4597 vertexConsumers) {
        class_243 vel = entity.method_18798();
        float yaw;
        float pitch;

        // Aims by velocity when its squared length exceeds 1e-7, using yaw = atan2(-vx, vz) and
        // pitch = -atan2(vy, horizontal speed). Motion along +Z gives yaw 0, motion along +X gives
        // yaw -90, and climbing gives a negative pitch. A near-still bolt instead lerps yaw and
        // pitch from the previous tick by tickDelta.
        if (vel.method_1027() > 1.0e-7) {
            double horizontal = Math.sqrt(vel.field_1352 * vel.field_1352 + vel.field_1350 * vel.field_1350);
            yaw = (float) Math.toDegrees(class_3532.method_15349(-vel.field_1352, vel.field_1350));
            pitch = (float) Math.toDegrees(-class_3532.method_15349(vel.field_1351, horizontal));
        } else {
            yaw = class_3532.method_16439(tickDelta, entity.field_5982, entity.method_36454());
            pitch = class_3532.method_16439(tickDelta, entity.field_6004, entity.method_36455());
        }

        // Turning by -yaw-90 about Y puts local +X along the flight: +X motion (yaw -90) turns 0°,
        // and +Z motion (yaw 0) turns -90°, carrying +X onto +Z. The later Z turn by -pitch
        // reaches vertices first and tilts +X upward for a climb.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(-yaw - 90.0f));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(-pitch));

        float[] rgb = ColorHelper.CYAN.getRGBColor();
        renderParalyzeCore(matrices, vertexConsumers, rgb);
        renderParalyzeGlow(matrices, vertexConsumers, rgb);
    }

    private void renderParalyzeGlow(class_4587 matrices, class_4597 vertexConsumers, float[] rgb) {
        class_4588 vc = vertexConsumers.getBuffer(LightsaberRenderLayer.BLADE_GLOW);
        Matrix4f mat = matrices.method_23760().method_23761();
        float r = rgb[0], g = rgb[1], b = rgb[2];

        // Outer volumetric bloom for blaster bolts.
        final int glowLayers = 18;
        final float maxWidthMult = 7.0f;

        for (int i = 0; i < glowLayers; i++) {
            float t = (float)(i + 1) / glowLayers;
            float alpha = (1f - t) * (1f - t) * 0.28f;
            float glowHw = CORE_HW * (1f + t * maxWidthMult);
            // HALF_LEN is passed as the half-width and glowHw as the half-length. Each layer
            // therefore keeps the 0.5 by 0.5 frame and only deepens along the flight axis. At i=0,
            // t≈0.056 gives half-depth ≈0.035 and alpha ≈0.25; at i=17, t=1 gives half-depth 0.2
            // and alpha 0.
            drawBeamQuads(mat, vc, HALF_LEN, glowHw, r, g, b, alpha);
        }
    }

    private void renderParalyzeCore(class_4587 matrices, class_4597 vertexConsumers, float[] rgb) {
        // Bright white square (solid colour).
        class_4588 vc = vertexConsumers.getBuffer(class_1921.method_23593());
        Matrix4f m = matrices.method_23760().method_23761();

        // Use a white-hot core regardless of beam colour; tint is applied via the glow.
        float r = 1f, g = 1f, b = 1f;
        float a = 1f;
        // With HALF_LEN as the half-width and CORE_HW as the half-length, the four side walls
        // drawn by drawBeamQuads form a square frame 0.5 blocks across and 0.05 deep along the
        // flight axis, open at both X ends.
        drawBeamQuads(m, vc, HALF_LEN, CORE_HW, r, g, b, a);
    }

    // ═══════════════════════════════════════════════════════════════════════
    // KILL blast rendering — cylindrical blade beam (saber-like, elongated)
    // ═══════════════════════════════════════════════════════════════════════

    private void renderKillBeam(BlastEntity entity, float tickDelta,
                                 class_4587 matrices, class_4597 vertexConsumers) {
        class_243 vel = entity.method_18798();
        float yaw;
        float pitch;

        if (vel.method_1027() > 1.0e-7) {
            double horizontal = Math.sqrt(vel.field_1352 * vel.field_1352 + vel.field_1350 * vel.field_1350);
            yaw = (float) Math.toDegrees(class_3532.method_15349(-vel.field_1352, vel.field_1350));
            pitch = (float) Math.toDegrees(-class_3532.method_15349(vel.field_1351, horizontal));
        } else {
            yaw = class_3532.method_16439(tickDelta, entity.field_5982, entity.method_36454());
            pitch = class_3532.method_16439(tickDelta, entity.field_6004, entity.method_36455());
        }

        matrices.method_22907(class_7833.field_40716.rotationDegrees(-yaw - 90.0f));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(-pitch));

        // The blast colour is a packed 0xRRGGBB int, turned into 0..1 floats by hexToRgb.
        float[] rgb = hexToRgb(entity.getBlastColor());

        renderCore(matrices, vertexConsumers, rgb);
        renderGlow(matrices, vertexConsumers, rgb);
    }

    /* ── core (solid colour) ── */

    private void renderCore(class_4587 matrices, class_4597 vertexConsumers, float[] rgb) {
        class_4588 vc = vertexConsumers.getBuffer(class_1921.method_23593());
        Matrix4f mat = matrices.method_23760().method_23761();
        float r = rgb[0], g = rgb[1], b = rgb[2];

        // Core: bright white, very thin
        drawBeamQuads(mat, vc, CORE_HW, HALF_LEN, 1f, 1f, 1f, 1f);
        // The tips extend the 0.5-block core to points at x = ±0.31 (0.25 + 0.06).
        drawLeftTip(mat, vc, CORE_HW, HALF_LEN, TIP_H, 1f, 1f, 1f, 1f);
        drawRightTip(mat, vc, CORE_HW, HALF_LEN, TIP_H, 1f, 1f, 1f, 1f);

        // Colour fringe ring (slightly wider, more colour)
        float midHw = CORE_HW * 1.8f;
        // The fringe colour moves 40% from white toward the blast colour, so red (1,0,0) gives (1,
        // 0.6, 0.6). At half-width 0.045 with 0.072-long tips at alpha 0.75, it wraps around the
        // core in the same buffer.
        float rr = blend(1f, r, 0.4f);
        float rg = blend(1f, g, 0.4f);
        float rb = blend(1f, b, 0.4f);
        drawBeamQuads(mat, vc, midHw, HALF_LEN, rr, rg, rb, 0.75f);
        drawLeftTip(mat , vc, midHw, HALF_LEN, TIP_H * 1.2f, rr, rg, rb, 0.75f);
        drawRightTip(mat, vc, midHw, HALF_LEN, TIP_H * 1.2f, rr, rg, rb, 0.75f);
    }

    /* ── glow (volumetric across the whole beam) ── */

    private void renderGlow(class_4587 matrices, class_4597 vertexConsumers, float[] rgb) {
        // The glow goes to the blade glow layer, a separate buffer from the one holding the core
        // and fringe.
        class_4588 vc = vertexConsumers.getBuffer(LightsaberRenderLayer.BLADE_GLOW);
        Matrix4f mat = matrices.method_23760().method_23761();
        float r = rgb[0], g = rgb[1], b = rgb[2];

        // Volumetric cylinder+cones with a tip bloom.
        final int   glowLayers   = 18;
        final float maxWidthMult = 7.0f;
        // extra tip length for bloom
        final float maxTipExtra  = TIP_H * 1.0f;

        for (int i = 0; i < glowLayers; i++) {
            float t     = (float)(i + 1) / glowLayers;   // 0→1 (outer)
            // quadratic fade towards the outer layers
            float alpha = (1f - t) * (1f - t) * 0.28f;

            // Layer i uses t = (i+1)/18. Its half-width 0.025·(1+7t) grows from about 0.035 to
            // 0.2, and its tip length 0.06·(1+t) from about 0.063 to 0.12. Its alpha (1-t)²·0.28
            // falls from about 0.25 to 0 at the outermost layer.
            float glowHw = CORE_HW * (1f + t * maxWidthMult);    // widen cylinder part
            float glowTH = TIP_H   + t * maxTipExtra;            // extend tip extents

            // The glow uses the blast colour unblended, unlike the core and fringe.
            drawBeamQuads(mat, vc, glowHw, HALF_LEN, r, g, b, alpha);
            drawLeftTip(mat,  vc, glowHw, HALF_LEN, glowTH, r, g, b, alpha);
            drawRightTip(mat, vc, glowHw, HALF_LEN, glowTH, r, g, b, alpha);
        }
    }

    // ═══════════════════════════════════════ geometry helpers

    /**
     * Cylindrical blade: 4 outward-facing side faces spanning the full beam length.
     * In entity-local space the beam runs along the X-axis.
     * Y-axis = vertical, Z-axis = depth — all three are needed to give volume
     * and make the beam visible from every camera angle.
     */
    private void drawBeamQuads(Matrix4f mat, class_4588 vc, float hw, float hl,
                                float r, float g, float b, float a) {
        // +Y face (top): corners at (x,y,z) = (±hl, +hw, ±hw)
        quad(mat, vc, r,g,b,a,
            -hl,  hw, -hw,   hl,  hw, -hw,   hl,  hw,  hw,  -hl,  hw,  hw);
        // -Y face (bottom)
        quad(mat, vc, r,g,b,a,
            -hl, -hw,  hw,   hl, -hw,  hw,   hl, -hw, -hw,  -hl, -hw, -hw);
        // +Z face (+Z side)
        quad(mat, vc, r,g,b,a,
            -hl, -hw,  hw,  -hl,  hw,  hw,   hl,  hw,  hw,   hl, -hw,  hw);
        // -Z face (-Z side)
        quad(mat, vc, r,g,b,a,
            hl, -hw, -hw,   hl,  hw, -hw,  -hl,  hw, -hw,  -hl, -hw, -hw);
    }

    /** Left tip (−X): cylinder end-cap tapering to a point at x = −hl−th. */
    private void drawLeftTip(Matrix4f mat, class_4588 vc, float hw, float hl, float th,
                              float r, float g, float b, float a) {
        // The apex sits at -(hl+th), so the core with hl 0.25 and th 0.06 ends at x = -0.31. Each
        // quad repeats the apex as its second and third corner, which collapses it to a triangle
        // from one edge of the x = -hl square to the point.
        float tx = -(hl + th);
        float bx = -hl;
        // -Z side triangle
        quad(mat, vc, r,g,b,a, bx,-hw,-hw,  tx,0,0,  tx,0,0,  bx,hw,-hw);
        // +Z side triangle
        quad(mat, vc, r,g,b,a, bx, hw, hw,  tx,0,0,  tx,0,0,  bx,-hw,hw);
        // Bottom triangle
        quad(mat, vc, r,g,b,a, bx,-hw, hw,  tx,0,0,  tx,0,0,  bx,-hw,-hw);
        // Top triangle
        quad(mat, vc, r,g,b,a, bx, hw,-hw,  tx,0,0,  tx,0,0,  bx,hw, hw);
    }

    /** Right tip (+X): cylinder end-cap tapering to a point at x = +hl+th. */
    private void drawRightTip(Matrix4f mat, class_4588 vc, float hw, float hl, float th,
                               float r, float g, float b, float a) {
        // Mirrors drawLeftTip with the apex at +(hl+th). Each face lists its base corners in the
        // opposite order from the left tip, mirroring the winding.
        float tx = hl + th;
        float bx = hl;
        quad(mat, vc, r,g,b,a, bx, hw,-hw,  tx,0,0,  tx,0,0,  bx,-hw,-hw);
        quad(mat, vc, r,g,b,a, bx,-hw, hw,  tx,0,0,  tx,0,0,  bx, hw, hw);
        quad(mat, vc, r,g,b,a, bx,-hw,-hw,  tx,0,0,  tx,0,0,  bx,-hw, hw);
        quad(mat, vc, r,g,b,a, bx, hw, hw,  tx,0,0,  tx,0,0,  bx, hw,-hw);
    }

    private void quad(Matrix4f mat, class_4588 vc,
                      float r, float g, float b, float a,
                      float ax, float ay, float az,
                      float bx, float by, float bz,
                      float cx, float cy, float cz,
                      float dx, float dy, float dz) {
        // Writes corners a, b, c, d in order, each as a matrix-transformed position plus a colour
        // before finishing the vertex; this order sets the quad's winding.
        vc.method_22918(mat, ax, ay, az).method_22915(r, g, b, a).method_1344();
        vc.method_22918(mat, bx, by, bz).method_22915(r, g, b, a).method_1344();
        vc.method_22918(mat, cx, cy, cz).method_22915(r, g, b, a).method_1344();
        vc.method_22918(mat, dx, dy, dz).method_22915(r, g, b, a).method_1344();
    }

    /**
     * Unpacks 0xRRGGBB into 0..1 floats and ignores any bits above the low 24; for example
     * 0xFF8800 gives (1, 0.533, 0).
     */
    private float[] hexToRgb(int hex) {
        return new float[]{
            ((hex >> 16) & 0xFF) / 255f,
            ((hex >>  8) & 0xFF) / 255f,
            ( hex        & 0xFF) / 255f
        };
    }

    /** Linear interpolation between two floats. */
    private float blend(float a, float b, float t) { return a + (b - a) * t; }

    @Override
    public class_2960 method_3931(BlastEntity entity) { return TEXTURE; }
}
