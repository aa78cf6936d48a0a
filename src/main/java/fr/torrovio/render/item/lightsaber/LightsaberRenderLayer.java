package fr.torrovio.render.item.lightsaber;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_4668;
import net.minecraft.class_757;

/**
 * Render layers for the lightsaber blade.
 *
 * Uses additive blending (SRC_ALPHA + ONE) so overlapping edges stack and
 * produce an energy glow. The layer is flagged translucent.
 */
@Environment(EnvType.CLIENT)
public final class LightsaberRenderLayer {

    private LightsaberRenderLayer() {}

    private static final class_4668.class_5942 POSITION_COLOR_SHADER =
            new class_4668.class_5942(class_757::method_34540);

    /**
     * The setup enables additive blending. The teardown disables blending and restores the default
     * function, so layers drawn afterwards are not additive.
     */
    private static final class_4668.class_4685 ADDITIVE_TRANSPARENCY =
            new class_4668.class_4685("lightsaber_additive",
                    () -> {
                        RenderSystem.enableBlend();
                        // The result is src × src alpha + dst: red 1.0 at alpha 0.5 over a
                        // destination red of 0.2 gives 0.7. Drawing only adds, so the blade never
                        // darkens what is behind it.
                        RenderSystem.blendFunc(
                                GlStateManager.class_4535.SRC_ALPHA,
                                GlStateManager.class_4534.ONE);
                    },
                    () -> {
                        RenderSystem.disableBlend();
                        RenderSystem.defaultBlendFunc();
                    });

    // 515 = GL_LEQUAL
    private static final class_4668.class_4672 LEQUAL_DEPTH_TEST =
            new class_4668.class_4672("<=", 515);

    /**
     * Color-only mask: writes RGB, leaves the depth buffer untouched.
     * Used so the blade glow doesn't occlude what's behind it.
     */
    private static final class_4668.class_4686 COLOR_ONLY_MASK =
            new class_4668.class_4686(true, false);

    /// Additive energy glow for the blade.
    /// Position + color only (no UV needed).
    /// Depth test still applied so the blade doesn't render through walls.
    public static final class_1921 BLADE_GLOW = class_1921.method_24049(
            "lightsaber_blade_glow",
            class_290.field_1576, class_293.class_5596.field_27382,
            1536,
            false, true,
            class_1921.class_4688.method_23598()
                    .method_34578(POSITION_COLOR_SHADER)
                    .method_23615(ADDITIVE_TRANSPARENCY)
                    .method_23616(COLOR_ONLY_MASK)
                    .method_23604(LEQUAL_DEPTH_TEST)
                    .method_23617(false));
}
