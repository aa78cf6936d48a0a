/*
 * Draws the AZ droid with a ModelAz built from the DroidModelLayers.AZ part, offsets the matrices
 * in method_4042 and builds its texture identifier from the variant on every call.
 */
package fr.torrovio.render.entity.droid;

import fr.torrovio.droid.entity.AzDroidEntity;
import fr.torrovio.model.droid.medic.ModelAz;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_927;

/**
 * Renderer for the AZ medical droid. The texture is picked from the entity's variant.
 */
@Environment(EnvType.CLIENT)
public class AzDroidRenderer extends class_927<AzDroidEntity, ModelAz> {

   private static final float MODEL_Y_OFFSET = 0.65F;

   public AzDroidRenderer(class_5617.class_5618 context) {
      super(context, new ModelAz(context.method_32167(DroidModelLayers.AZ)), 0.35F);
   }

   @Override
   protected void method_4042(AzDroidEntity entity, class_4587 matrices, float amount) {
      // MODEL_Y_OFFSET is the middle of three values and the other two are zero, and the same
      // offset is applied whatever the entity or amount.
      matrices.method_46416(0.0F, MODEL_Y_OFFSET, 0.0F);
   }

   @Override
   public class_2960 method_3931(AzDroidEntity entity) {
      // Example: a variant of 2 gives path "textures/models/droid/az_2.png" in namespace
      // "original-trilogy".
      return class_2960.method_43902("original-trilogy", "textures/models/droid/az_" + entity.getVariant() + ".png");
   }
}
