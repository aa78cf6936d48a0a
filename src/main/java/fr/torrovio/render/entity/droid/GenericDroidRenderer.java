package fr.torrovio.render.entity.droid;

import fr.torrovio.droid.entity.DroidEntity;
import fr.torrovio.model.droid.astro.R5;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_927;

/**
 * Renderer that draws any droid entity with the R5 astromech model and texture.
 */
@Environment(EnvType.CLIENT)
public class GenericDroidRenderer<T extends DroidEntity> extends class_927<T, GenericDroidRenderer.WrappedR5<T>> {

   /**
    * Same texture as R5DroidRenderer, so every droid drawn here looks like an R5.
    */
   private static final class_2960 TEXTURE = class_2960.method_43902("original-trilogy", "textures/models/droid/r5.png");

   /**
    * Wrapper that adapts the R5 model to any droid entity type by delegating to it.
    */
   @Environment(EnvType.CLIENT)
   public static class WrappedR5<T extends DroidEntity> extends class_583<T> {
      /**
       * The wrapper keeps no state of its own; posing and drawing both go to this model.
       */
      private final R5 inner;

      public WrappedR5(R5 inner) {
         this.inner = inner;
      }

      /**
       * This compiles for any T only because R5's method accepts any DroidEntity.
       */
      @Override
      public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         // Pass through all parameters to R5's setAngles
         inner.method_2819(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
      }

      /**
       * Light, overlay and colour pass through unchanged, so any tinting happens only inside R5.
       */
      public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float r, float g, float b, float a) {
         inner.method_2828(matrices, vertices, light, overlay, r, g, b, a);
      }
   }

   public GenericDroidRenderer(class_5617.class_5618 context) {
      // Shadow radius 0.4 matches the dedicated astromech renderers.
      super(context, new WrappedR5<>(new R5(context.method_32167(DroidModelLayers.R5))), 0.4F);
   }

   @Override
   public class_2960 method_3931(T entity) {
      return TEXTURE;
   }
}
