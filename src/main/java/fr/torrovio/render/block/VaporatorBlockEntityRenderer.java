/*
 * Draws the vaporator block entity on the client with one textured model. The model is centred in
 * the block, flipped upright about X and turned about Y by the block's ROTATION property in 45°
 * steps. Unlike a slide or spin, nothing here depends on tickDelta.
 */
package fr.torrovio.render.block;

import fr.torrovio.block.VaporatorBlock;
import fr.torrovio.block.entity.VaporatorBlockEntity;
import fr.torrovio.model.block.ModelVaporator;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_827;

@Environment(EnvType.CLIENT)
public class VaporatorBlockEntityRenderer implements class_827<VaporatorBlockEntity> {

    private static final class_2960 TEXTURE =
            class_2960.method_43902("original-trilogy", "textures/block/vaporator.png");

    private final ModelVaporator model;

    public VaporatorBlockEntityRenderer(class_5614.class_5615 ctx) {
        this.model = new ModelVaporator(ctx.method_32140(ModBlockEntityModelLayers.VAPORATOR));
    }

    @Override
    public void method_3569(VaporatorBlockEntity entity, float tickDelta,
                             class_4587 matrices, class_4597 vertexProvider,
                             int light, int overlay) {
        class_2680 state = entity.method_11010();

        matrices.method_22903();
        // Moves to the block centre and 1.5 up before the 180° X flip, the same placement the door
        // renderer uses.
        matrices.method_22904(0.5, 1.5, 0.5);
        matrices.method_22907(class_7833.field_40714.rotationDegrees(180f));

        // 45° per ROTATION step
        float rotation = state.method_11654(VaporatorBlock.ROTATION) * 45f;
        // For example, ROTATION 3 gives 135°. The turn is about the already flipped Y axis, so a
        // positive angle turns the model clockwise as seen from above.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(rotation));

        class_4588 vertices = vertexProvider.getBuffer(
                class_1921.method_23576(TEXTURE));
        model.method_2828(matrices, vertices, light, overlay, 1f, 1f, 1f, 1f);

        matrices.method_22909();
    }
}
