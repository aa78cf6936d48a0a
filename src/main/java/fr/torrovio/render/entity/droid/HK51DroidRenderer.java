/*
 * Draws the HK-51 with an HK51 model from the DroidModelLayers.HK51 part and one constant texture,
 * and adds one feature layer when it is constructed.
 */
package fr.torrovio.render.entity.droid;

import fr.torrovio.droid.entity.HK51DroidEntity;
import fr.torrovio.model.droid.assassin.HK51;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.minecraft.class_989;

/**
 * Renderer for HK-51 assassin droid, including its held items.
 */
@Environment(EnvType.CLIENT)
public class HK51DroidRenderer extends class_927<HK51DroidEntity, HK51> {
   private static final class_2960 TEXTURE = class_2960.method_43902("original-trilogy", "textures/models/droid/hk51.png");

   public HK51DroidRenderer(class_5617.class_5618 context) {
      super(context, new HK51(context.method_32167(DroidModelLayers.HK51)), 0.5F);
      // The class_989 layer is given this renderer and the result of context.method_43338, and it
      // is created once for each renderer instance.
      this.method_4046(new class_989<>(this, context.method_43338()));
   }

   @Override
   public class_2960 method_3931(HK51DroidEntity entity) {
      return TEXTURE;
   }
}
