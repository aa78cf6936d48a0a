/*
 * Draws the vaporator block model as a dynamic item renderer. On its first call it builds the
 * model from the client's vaporator model layer and keeps it for later calls. Each call then
 * pushes the matrix stack, shifts the model, flips it, draws it with the vaporator texture, and
 * pops the stack again.
 */
package fr.torrovio.render.item;

import fr.torrovio.model.block.ModelVaporator;
import fr.torrovio.render.block.ModBlockEntityModelLayers;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_7833;
import net.minecraft.class_811;

@Environment(EnvType.CLIENT)
public class VaporatorItemRenderer implements BuiltinItemRendererRegistry.DynamicItemRenderer {

    private static final class_2960 TEXTURE = class_2960.method_43902("original-trilogy",
            "textures/block/vaporator.png");

    private ModelVaporator model;

    @Override
    public void render(class_1799 stack, class_811 mode, class_4587 matrices,
                       class_4597 vertexConsumers, int light, int overlay) {

        // The model is built once and reused, and it lives in an instance field, so each renderer
        // instance builds its own copy.
        if (model == null) {
            model = new ModelVaporator(class_310.method_1551()
                    .method_31974().method_32072(ModBlockEntityModelLayers.VAPORATOR));
        }

        matrices.method_22903();
        // The offset comes before the rotation, so the flip turns about the point (0.5, 1.5, 0.5)
        // in item space.
        matrices.method_22904(0.5, 1.5, 0.5);
        // Flip 180° around X so the model renders upright.
        matrices.method_22907(class_7833.field_40714.rotationDegrees(180f));

        class_4588 vertices = vertexConsumers.getBuffer(class_1921.method_23576(TEXTURE));
        // All four color multipliers are 1, so the texture keeps its own colors at full alpha.
        // Light and overlay pass through from the caller unchanged.
        model.method_2828(matrices, vertices, light, overlay, 1f, 1f, 1f, 1f);

        // This pop pairs with the push above, so the caller's matrix stack is left as it was.
        matrices.method_22909();
    }
}
