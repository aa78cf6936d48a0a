/*
 * Draws R2 droids with one constant texture by wrapping the R2 model in WrappedR2, which is typed
 * to R2DroidEntity. Only method_2819 and method_2828 are passed on to the inner model, and all
 * other model behaviour of the wrapper comes from class_583.
 */
package fr.torrovio.render.entity.droid;

import fr.torrovio.droid.entity.R2DroidEntity;
import fr.torrovio.model.droid.astro.R2;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class R2DroidRenderer extends class_927<R2DroidEntity, R2DroidRenderer.WrappedR2> {
    private static final class_2960 TEXTURE = class_2960.method_43902("original-trilogy", "textures/models/droid/r2.png");

    public R2DroidRenderer(class_5617.class_5618 context) {
        // The inner R2 is built from the DroidModelLayers.R2 part, and 0.4F is the same value the
        // R3 and R5 renderers pass.
        super(context, new WrappedR2(new R2(context.method_32167(DroidModelLayers.R2))), 0.4F);
    }

    @Override
    public class_2960 method_3931(R2DroidEntity entity) {
        return TEXTURE;
    }

    @Environment(EnvType.CLIENT)
    public static class WrappedR2 extends class_583<R2DroidEntity> {
        /**
         * Final and set once in the constructor, so a wrapper always forwards to the same model
         * instance.
         */
        private final R2 inner;

        public WrappedR2(R2 inner) {
            this.inner = inner;
        }

        @Override
        public void method_2819(R2DroidEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            inner.method_2819(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        }

        public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float r, float g, float b, float a) {
            inner.method_2828(matrices, vertices, light, overlay, r, g, b, a);
        }
    }
}
