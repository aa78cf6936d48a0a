/*
 * Draws a lightsaber item from its parts. The hilt is built by stacking each part's own item model
 * along Y in PartType.STACK_ORDER, and the blade is generated as colored box-and-pyramid geometry
 * starting just below the hilt top. render picks a placement per display mode: ground and GUI
 * views show only the hilt, while held and thrown views go through renderHiltAndBlade. Each
 * placement method applies its offset, scale and rotation between method_22903 and method_22909.
 * Ground, GUI and thrown views also center the hilt using computeHiltHeight, which sums the same
 * part heights renderHilt draws.
 */
package fr.torrovio.render.item.lightsaber;

import fr.torrovio.item.LightsaberItem;
import fr.torrovio.item.PartItem;
import fr.torrovio.lightsaber.component.PartType;
import fr.torrovio.util.TransitionManager;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.minecraft.class_1087;
import net.minecraft.class_1091;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_7833;
import net.minecraft.class_7923;
import net.minecraft.class_811;
import net.minecraft.class_918;

import org.joml.Matrix4f;

@Environment(EnvType.CLIENT)
/**
 * Rendu dynamique du sabre laser via BuiltinItemRendererRegistry.
 * Gère 3 cas de rendu :
 * - GUI : vue 3D agrandie
 * - GROUND : au sol, grossi
 * - autres modes : en main, lame comprise
 */
public class LightsaberRenderer implements BuiltinItemRendererRegistry.DynamicItemRenderer {

    /**
     * Uniform scale for held views; GUI and ground use their own larger scales, and thrown uses a
     * smaller one.
     */
    private static final float SIZE_MULTIPLIER = 1.1f;
    private static final float GUI_SCALE = 2.0f;
    private static final float GROUND_SCALE = 1.5f;
    private static final float THROWN_SCALE = 0.9f;

    @Override
    public void render(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        // Any mode other than these two falls to renderHeld, the only path here that can show the
        // blade.
        switch (mode) {
            case field_4318 -> renderGround(stack, matrices, vertexConsumers, light, overlay);
            case field_4317 -> renderGui(stack, matrices, vertexConsumers, light, overlay);
            default -> renderHeld(stack, matrices, vertexConsumers, light, overlay);
        }
    }

    /**
     * Held rendering with zero extra rotation; the public overload takes an angle in degrees about
     * the class_7833.field_40714 axis.
     */
    private void renderHeld(class_1799 stack, class_4587 matrices,
            class_4597 vertexConsumers, int light, int overlay) {
        renderHeld(stack, matrices, vertexConsumers, light, overlay, 0f);
    }

    public void renderHeld(class_1799 stack, class_4587 matrices,
            class_4597 vertexConsumers, int light, int overlay, float angle) {
        // Read before any transform. The value is treated as a percentage (renderBlade divides it
        // by 100), and 0 hides the blade entirely.
        int transition = TransitionManager.updateAndGetTransition(stack);
        matrices.method_22903();
        // The offset comes before scaling, so it is in unscaled units. The angle rotation comes
        // last, so it pivots around the hilt base at y = 0.
        matrices.method_46416(0.1f, 0.2f, 0.5f);
        matrices.method_22905(SIZE_MULTIPLIER, SIZE_MULTIPLIER, SIZE_MULTIPLIER);
        matrices.method_22907(class_7833.field_40714.rotationDegrees(angle));
        renderHiltAndBlade(stack, transition, matrices, vertexConsumers, light, overlay);
        matrices.method_22909();
    }

    /**
     * The hilt is drawn first because its returned height decides where the blade starts.
     */
    public void renderHiltAndBlade(class_1799 stack, int transition, class_4587 matrices,
            class_4597 vertexConsumers, int light, int overlay) {
        // The blade base sits 0.5 below the hilt top: for parts summing to 1.2, the blade starts
        // at y = 0.7.
        float emitterTopY = renderHilt(stack, matrices, vertexConsumers, light, overlay) - 0.5f;
        // At transition 0, only the hilt is drawn. The blade's translation stays inside its own
        // method_22903/method_22909 pair, so it does not carry into later draws on the same
        // matrices.
        if (transition > 0) {
            matrices.method_22903();
            matrices.method_22904(0.0, emitterTopY, 0.0);
            renderBlade(stack, transition, matrices, vertexConsumers);
            matrices.method_22909();
        }
    }

    private void renderGround(class_1799 stack, class_4587 matrices,
            class_4597 vertexConsumers, int light, int overlay) {
        // The height is computed up front because the centering shift at the end needs it before
        // any part is drawn.
        float hiltHeight = computeHiltHeight(stack);
        matrices.method_22903();
        matrices.method_46416(0.5f, 0.5f, 1.2f);
        matrices.method_22905(GROUND_SCALE, GROUND_SCALE, GROUND_SCALE);
        matrices.method_22907(class_7833.field_40714.rotationDegrees(90f));
        // This is applied after scale and rotation, so it acts in the scaled, turned frame and
        // puts the hilt midpoint on the pivot. For example, a 1.0-tall hilt moves -0.5 model
        // units, which is 0.75 after the 1.5 scale.
        matrices.method_46416(0, -hiltHeight / 2f, 0);
        renderHilt(stack, matrices, vertexConsumers, light, overlay);
        matrices.method_22909();
    }

    /**
     * Renders the lightsaber in thrown mode — blade always extended, item slightly downsized.
     */
    public void renderThrown(class_1799 stack, class_4587 matrices,
            class_4597 vertexConsumers, int light, int overlay) {
        float hiltHeight = computeHiltHeight(stack);
        matrices.method_22903();
        matrices.method_22905(THROWN_SCALE, THROWN_SCALE, THROWN_SCALE);
        matrices.method_22907(class_7833.field_40714.rotationDegrees(90f));
        matrices.method_46416(0, -hiltHeight / 2f, 0);
        // Passing 100 instead of the stack's TransitionManager value makes bladeHeight equal
        // getBladeLength exactly.
        renderHiltAndBlade(stack, 100, matrices, vertexConsumers, light, overlay);
        matrices.method_22909();
    }

    private void renderGui(class_1799 stack, class_4587 matrices,
            class_4597 vertexConsumers, int light, int overlay) {
        float hiltHeight = computeHiltHeight(stack);
        matrices.method_22903();
        matrices.method_46416(0.1f, 0.25f, 0.2f);
        matrices.method_22905(GUI_SCALE, GUI_SCALE, GUI_SCALE);
        // Same centering as the ground view, but scaled 2x and tilted 45° about
        // class_7833.field_40718 instead of 90° about field_40714.
        matrices.method_22907(class_7833.field_40718.rotationDegrees(45f));
        matrices.method_46416(0, -hiltHeight / 2f, 0);
        renderHilt(stack, matrices, vertexConsumers, light, overlay);
        matrices.method_22909();
    }

    /**
     * Sums part heights without drawing, using the same loop and skip rules as renderHilt so
     * centering offsets match the drawn hilt. A part counts only if its PartType index is inside
     * the stored list, its id string parses to non-null, and the registry entry is a PartItem.
     * Anything else adds 0, so an empty list gives 0.
     */
    public static float computeHiltHeight(class_1799 stack) {
        List<String> partIds = LightsaberItem.getPartIds(stack);
        float total = 0f;
        for (PartType type : PartType.STACK_ORDER) {
            int idx = type.index();
            if (idx < partIds.size()) {
                class_2960 partId = class_2960.method_12829(partIds.get(idx));
                if (partId != null) {
                    if (class_7923.field_41178.method_10223(partId) instanceof PartItem partItem) {
                        total += partItem.getHeight();
                    }
                }
            }
        }
        return total;
    }

    /**
     * Draws each part with its inventory model at the running yOffset, then raises yOffset by that
     * part's height, so the parts stack end to end. For example, heights 0.3, 0.5 and 0.4 are
     * drawn at 0, 0.3 and 0.8, and the method returns 1.2.
     */
    public float renderHilt(class_1799 stack, class_4587 matrices,
            class_4597 vertexConsumers, int light, int overlay) {
        class_310 mc = class_310.method_1551();
        class_918 itemRenderer = mc.method_1480();
        List<String> partIds = LightsaberItem.getPartIds(stack);
        float yOffset = 0f;
        for (PartType type : PartType.STACK_ORDER) {
            int idx = type.index();
            if (idx < partIds.size()) {
                class_2960 partId = class_2960.method_12829(partIds.get(idx));
                if (partId != null) {
                    class_1792 item = class_7923.field_41178.method_10223(partId);
                    if (item instanceof PartItem partItem) {
                        class_2960 itemRegistryId = class_7923.field_41178.method_10221(item);
                        // The model is looked up from the part's registry id with the "inventory"
                        // variant, not taken from the lightsaber stack.
                        class_1091 modelId = new class_1091(itemRegistryId, "inventory");
                        class_1087 partModel = mc.method_1554().method_4742(modelId);
                        // Each part's translation is undone after drawing, so yOffset stays an
                        // absolute distance from the hilt base instead of adding up in the
                        // matrices.
                        matrices.method_22903();
                        matrices.method_22904(0, yOffset, 0);
                        itemRenderer.method_23179(
                                item.method_7854(),
                                class_811.field_4315,
                                false,
                                matrices,
                                vertexConsumers,
                                light,
                                overlay,
                                partModel
                        );
                        matrices.method_22909();
                        yOffset += partItem.getHeight();
                    }
                }
            }
        }
        return yOffset;
    }

    /** Blade — thin core + wide soft glow, length scaled by the transition percentage. */
    private void renderBlade(class_1799 stack, int transition,
            class_4587 matrices, class_4597 vertexConsumers) {
        float[] glowColor = LightsaberItem.getBladeRGB(stack);
        // Length scales linearly with transition: a blade length of 1.0 at transition 40 gives
        // 0.4.
        float bladeHeight = LightsaberItem.getBladeLength(stack) * (transition / 100f);
        float coreWidth = 0.013f;
        float tipH = 0.055f;
        // The core is drawn before the glow, and each writes to its own render layer buffer.
        renderCore(matrices, vertexConsumers, coreWidth, bladeHeight, tipH, glowColor);
        renderGlow(matrices, vertexConsumers, coreWidth, bladeHeight, tipH, glowColor);
    }

    /** Central core: white core + colored blade body. */
    private void renderCore(class_4587 matrices, class_4597 vertexConsumers,
                             float coreWidth, float bladeHeight, float tipH, float[] glowColor) {
        class_4588 consumer = vertexConsumers.getBuffer(class_1921.method_23593());
        Matrix4f matrix = matrices.method_23760().method_23761();
        float br = glowColor[0], bg = glowColor[1], bb = glowColor[2];

        // Pure white core
        drawBoxQuads(matrix, consumer, coreWidth, bladeHeight, 1f, 1f, 1f, 1f);
        drawTipQuads(matrix, consumer, coreWidth, bladeHeight, tipH, 1f, 1f, 1f, 1f);

        // Colored blade body — only slightly wider than core
        float midW = coreWidth * 1.8f;
        // A blend with t = 0.4 moves 40% from white toward the blade color: a red of 0 becomes 0.6
        // and a red of 1 stays 1. midW is 0.0234, and its tip is 1.2x the core tip height, so
        // 0.066.
        drawBoxQuads(matrix, consumer, midW, bladeHeight, blend(1f, br, 0.4f), blend(1f, bg, 0.4f), blend(1f, bb, 0.4f), 0.75f);
        drawTipQuads(matrix, consumer, midW, bladeHeight, tipH * 1.2f, blend(1f, br, 0.4f), blend(1f, bg, 0.4f), blend(1f, bb, 0.4f), 0.75f);
    }

    /** Wide soft glow — layered shells with quadratic alpha falloff. */
    private void renderGlow(class_4587 matrices, class_4597 vertexConsumers,
                             float coreWidth, float bladeHeight, float tipH, float[] glowColor) {
        // Uses LightsaberRenderLayer.BLADE_GLOW instead of the core's class_1921.method_23593()
        // layer.
        class_4588 glowConsumer = vertexConsumers.getBuffer(LightsaberRenderLayer.BLADE_GLOW);
        Matrix4f matrix = matrices.method_23760().method_23761();
        float br = glowColor[0], bg = glowColor[1], bb = glowColor[2];

        // Layers widen outward and their tips rise slightly above the core tip.
        int glowLayers = 18;
        float maxWidthMult = 7.0f;   // outermost layer reaches 8x core width
        float maxTipExtra = 0.060f;  // top reaches core tip + 0.06

        // Worked values with coreWidth 0.013: i = 0 gives t ≈ 0.056, alpha ≈ 0.25 and half-width ≈
        // 0.018. i = 17 gives t = 1, alpha 0, half-width 0.104 and tip height 0.115. Every shell
        // spans the full blade height in the unblended blade color.
        for (int i = 0; i < glowLayers; i++) {
            float t = (i + 1) / (float) glowLayers;           // 1 = outermost layer
            float alpha = (1f - t) * (1f - t) * 0.28f;        // quadratic falloff, outer very faint
            float glowW = coreWidth * (1f + t * maxWidthMult);
            float glowTH = tipH + t * maxTipExtra;
            drawBoxQuads(matrix, glowConsumer, glowW, bladeHeight, br, bg, bb, alpha);
            drawTipQuads(matrix, glowConsumer, glowW, bladeHeight, glowTH, br, bg, bb, alpha);
        }
    }

    // ── Procedural box geometry ────────────────────────────────────────

    /** 4 side quads of a box with half-width hw and height h. */
    private void drawBoxQuads(Matrix4f m, class_4588 vc,
                               float hw, float h, float r, float g, float b, float a) {
        // The faces are -z, +z, -x and +x, with y from 0 to h. hw is a half-width, so coreWidth
        // 0.013 gives a box 0.026 wide. No top or bottom face is emitted, and the tip pyramid sits
        // on the open top.
        float[][] faces = {
                {-hw,0,-hw,  -hw,h,-hw,  hw,h,-hw,  hw,0,-hw},
                { hw,0, hw,   hw,h, hw, -hw,h, hw, -hw,0, hw},
                {-hw,0, hw,  -hw,h, hw, -hw,h,-hw, -hw,0,-hw},
                { hw,0,-hw,   hw,h,-hw,  hw,h, hw,  hw,0, hw},
        };
        for (float[] f : faces)
            quad(m, vc, r, g, b, a, f[0],f[1],f[2], f[3],f[4],f[5], f[6],f[7],f[8], f[9],f[10],f[11]);
    }

    /** 4 triangular tip quads from the blade top rect up to a point. */
    private void drawTipQuads(Matrix4f m, class_4588 vc,
                               float hw, float baseY, float tipH, float r, float g, float b, float a) {
        // The pyramid base lies at baseY, which callers set to the blade height, so tips follow
        // the current blade length.
        float top = baseY + tipH;
        // Apex at xz = (0, 0); two corners share it so each quad is drawn as a triangle.
        float[][] faces = {
                {-hw, baseY, -hw,   0f, top, 0f,   0f, top, 0f,   hw, baseY, -hw},
                { hw, baseY,  hw,   0f, top, 0f,   0f, top, 0f,  -hw, baseY,  hw},
                {-hw, baseY,  hw,   0f, top, 0f,   0f, top, 0f,  -hw, baseY, -hw},
                { hw, baseY, -hw,   0f, top, 0f,   0f, top, 0f,   hw, baseY,  hw},
        };
        for (float[] f : faces)
            quad(m, vc, r, g, b, a, f[0],f[1],f[2], f[3],f[4],f[5], f[6],f[7],f[8], f[9],f[10],f[11]);
    }

    /** Emits one quad with a flat color on all 4 corners. */
    private void quad(Matrix4f m, class_4588 vc,
                       float r, float g, float b, float a,
                       float x1, float y1, float z1,
                       float x2, float y2, float z2,
                       float x3, float y3, float z3,
                       float x4, float y4, float z4) {
        // Corners are emitted in argument order, so the order of each face array sets the quad's
        // winding.
        vc.method_22918(m, x1, y1, z1).method_22915(r, g, b, a).method_1344();
        vc.method_22918(m, x2, y2, z2).method_22915(r, g, b, a).method_1344();
        vc.method_22918(m, x3, y3, z3).method_22915(r, g, b, a).method_1344();
        vc.method_22918(m, x4, y4, z4).method_22915(r, g, b, a).method_1344();
    }

    /**
     * Linear interpolation: t = 0 returns a and t = 1 returns b.
     */
    private float blend(float a, float b, float t) {
        return a + (b - a) * t;
    }
}
