/*
 * Draws the Tatooine door block entity on the client, and only for the block whose HALF is
 * field_12607. The model is centred in the block, flipped upright, turned to the block's FACING
 * and given the entity's tickDelta-interpolated slide, then drawn with one texture. A push/pop
 * pair keeps these transforms local.
 */
package fr.torrovio.render.block;

import fr.torrovio.block.TatooineDoorBlock;
import fr.torrovio.block.entity.TatooineDoorBlockEntity;
import fr.torrovio.model.block.ModelTatooineDoor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_827;

@Environment(EnvType.CLIENT)
public class TatooineDoorBlockEntityRenderer implements class_827<TatooineDoorBlockEntity> {

    private static final class_2960 TEXTURE =
            class_2960.method_43902("original-trilogy", "textures/block/tatooine_door.png");

    private final ModelTatooineDoor model;

    public TatooineDoorBlockEntityRenderer(class_5614.class_5615 ctx) {
        this.model = new ModelTatooineDoor(ctx.method_32140(ModBlockEntityModelLayers.TATOOINE_DOOR));
    }

    @Override
    public void method_3569(TatooineDoorBlockEntity entity, float tickDelta,
                             class_4587 matrices, class_4597 vertexProvider,
                             int light, int overlay) {
        class_2680 state = entity.method_11010();
        // The other half returns early, so each door is drawn once rather than once per block.
        if (state.method_11654(TatooineDoorBlock.HALF) != class_2756.field_12607) return;

        // The Y turn below is 180 minus the facing's horizontal angle: an angle of 90 gives a 90°
        // turn, and 0 gives 180°.
        class_2350 facing = state.method_11654(TatooineDoorBlock.FACING);
        float slide = entity.getInterpolatedSlide(tickDelta);

        matrices.method_22903();
        matrices.method_22904(0.5, 1.5, 0.5);
        matrices.method_22907(class_7833.field_40714.rotationDegrees(180f));

        // Rotate model to face the block's facing direction
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180f - facing.method_10144()));

        // Set on every call because one model instance serves every door this renderer draws;
        // without it a door would show the slide of the door rendered before it.
        model.setDoorSlide(slide);

        class_4588 vertices = vertexProvider.getBuffer(
                class_1921.method_23576(TEXTURE));
        model.method_2828(matrices, vertices, light, overlay, 1f, 1f, 1f, 1f);

        matrices.method_22909();
    }
}
