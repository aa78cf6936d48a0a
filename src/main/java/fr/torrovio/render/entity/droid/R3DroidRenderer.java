/*
 * Renders R3 droids the way the R2 renderer renders R2s: one constant texture, plus a WrappedR3
 * adapter that forwards method_2819 and method_2828 to an R3 model. The third constructor argument
 * is 0.4F.
 */
package fr.torrovio.render.entity.droid;

import fr.torrovio.droid.entity.R3DroidEntity;
import fr.torrovio.model.droid.astro.R3;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class R3DroidRenderer extends class_927<R3DroidEntity, R3DroidRenderer.WrappedR3> {
   private static final class_2960 TEXTURE = class_2960.method_43902("original-trilogy", "textures/models/droid/r3.png");

   public R3DroidRenderer(class_5617.class_5618 context) {
      // The R3 comes from the DroidModelLayers.R3 part, and each renderer instance creates its own
      // R3 and its own wrapper.
      super(context, new WrappedR3(new R3(context.method_32167(DroidModelLayers.R3))), 0.4F);
   }

   @Override
   public class_2960 method_3931(R3DroidEntity entity) {
      return TEXTURE;
   }

   @Environment(EnvType.CLIENT)
   public static class WrappedR3 extends class_583<R3DroidEntity> {
      private final R3 inner;

      public WrappedR3(R3 inner) {
         this.inner = inner;
      }

      @Override
      public void method_2819(R3DroidEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         // All six values pass through unchanged, so the wrapper adds nothing of its own to this
         // call.
         inner.method_2819(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
      }

      public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float r, float g, float b, float a) {
         // Matrices, vertices, light, overlay and the four colour floats go to the inner R3
         // exactly as they were received.
         inner.method_2828(matrices, vertices, light, overlay, r, g, b, a);
      }
   }
}
