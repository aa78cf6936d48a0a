// Stand-in for Minecraft's blaze3d (RenderSystem), written from the mod's calls; draws nothing.

package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import com.mojang.blaze3d.platform.GlStateManager;
import net.minecraft.class_2960;
import net.minecraft.class_5944;

public class RenderSystem {
    private static class_5944 shader;

    /**
     * The blend, cull, depth, colour, texture and line-width calls are empty in this stub, unlike
     * Minecraft, which changes OpenGL state.
     */
    public static void enableBlend() {}

    public static void disableBlend() {}

    public static void defaultBlendFunc() {}

    public static void blendFunc(GlStateManager.class_4535 src, GlStateManager.class_4534 dst) {}

    public static void setShaderColor(float r, float g, float b, float a) {}

    public static void setShader(Supplier<class_5944> program) {
        shader = program.get();
    }

    public static class_5944 getShader() {
        return shader;
    }

    public static void setShaderTexture(int unit, class_2960 texture) {}

    public static void depthMask(boolean mask) {}

    public static void enableCull() {}

    public static void disableCull() {}

    public static void enableDepthTest() {}

    public static void disableDepthTest() {}

    public static void lineWidth(float width) {}
}
