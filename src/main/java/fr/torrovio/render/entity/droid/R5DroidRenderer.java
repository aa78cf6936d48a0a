/*
 * Renders R5 droids with one constant texture through WrappedR5, which forwards method_2819 and
 * method_2828 to an R5 model built from the DroidModelLayers.R5 part. GenericDroidRenderer uses
 * the same layer, texture path and 0.4F value, but its wrapper takes any DroidEntity, while this
 * one accepts only R5DroidEntity.
 */
package fr.torrovio.render.entity.droid;

import fr.torrovio.droid.entity.R5DroidEntity;
import fr.torrovio.model.droid.astro.R5;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class R5DroidRenderer extends class_927<R5DroidEntity, R5DroidRenderer.WrappedR5> {
   /**
    * This is the same identifier GenericDroidRenderer returns, so both renderers draw with one
    * image.
    */
   private static final class_2960 TEXTURE = class_2960.method_43902("original-trilogy", "textures/models/droid/r5.png");

   public R5DroidRenderer(class_5617.class_5618 context) {
      super(context, new WrappedR5(new R5(context.method_32167(DroidModelLayers.R5))), 0.4F);
   }

   @Override
   public class_2960 method_3931(R5DroidEntity entity) {
      return TEXTURE;
   }

   @Environment(EnvType.CLIENT)
   public static class WrappedR5 extends class_583<R5DroidEntity> {
      /**
       * Fixed at construction, and the wrapper keeps no other state.
       */
      private final R5 inner;

      public WrappedR5(R5 inner) {
         this.inner = inner;
      }

      @Override
      public void method_2819(R5DroidEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         inner.method_2819(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
      }

      public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float r, float g, float b, float a) {
         inner.method_2828(matrices, vertices, light, overlay, r, g, b, a);
      }
   }
}
