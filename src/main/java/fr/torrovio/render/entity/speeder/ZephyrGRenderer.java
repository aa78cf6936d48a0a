/*
 * Renders the speeder entity with a single fixed texture, tilting and bobbing the model to follow
 * its motion. Each frame it derives a yaw, a roll from the turn rate, a pitch from the speed
 * change and a small bob, applies them inside one pushed matrix, draws the model, pops the matrix,
 * and then hands off to the superclass.
 */
package fr.torrovio.render.entity.speeder;

import fr.torrovio.model.speeder.ModelZephyrG;
import fr.torrovio.speeder.entity.SpeederEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;

@Environment(EnvType.CLIENT)
public class ZephyrGRenderer extends class_897<SpeederEntity> {

	private static final class_2960 TEXTURE =
		class_2960.method_43902("original-trilogy", "textures/models/speeder/zephyr_g.png");

	private final ModelZephyrG model;

	/**
	 * The model is baked once from the ZEPHYR_G layer and reused for every speeder drawn by this
	 * renderer.
	 */
	public ZephyrGRenderer(class_5617.class_5618 ctx) {
		super(ctx);
		this.model = new ModelZephyrG(ctx.method_32167(SpeederModelLayers.ZEPHYR_G));
		this.field_4673 = 0.9F;
	}

	@Override
	public class_2960 method_3931(SpeederEntity entity) {
		return TEXTURE;
	}

	@Override
	public void method_3936(SpeederEntity entity, float yaw, float tickDelta,
					   class_4587 matrices, class_4597 provider, int light) {
		// The matching method_22909 comes before the super call, so the rotations and flip below
		// do not carry over into the superclass's rendering.
		matrices.method_22903();

		float bodyYaw = class_3532.method_17821(tickDelta, entity.field_5982, entity.method_36454());
		float yawDelta = class_3532.method_15393(entity.method_36454() - entity.field_5982);
		// Turning makes the speeder lean against the turn: a yaw change of 5 degrees gives a roll
		// of -10, and the value is bounded to plus or minus 25.
		float roll = class_3532.method_15363(-yawDelta * 2.0F, -25.0F, 25.0F);
		// Speed change sets the nose tilt: a speed delta of 0.05 gives -3.5 degrees, bounded to
		// plus or minus 7.
		float pitch = class_3532.method_15363((float) (-entity.getSpeedDelta() * 70.0), -7.0F, 7.0F);
		// The bob is driven by field_6012 plus tickDelta, so it moves smoothly between ticks, and
		// is scaled down by 0.03.
		float bob = class_3532.method_15374((entity.field_6012 + tickDelta) * 0.12F) * 0.03F;

		matrices.method_22904(0.0, 0.2 + bob, 0.0);
		matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F - bodyYaw));
		matrices.method_22907(class_7833.field_40714.rotationDegrees(pitch));
		matrices.method_22907(class_7833.field_40718.rotationDegrees(roll));
		// The negative scale on X and Y together with the -1.5 shift set the model's orientation
		// and height, applied after the rotations so they act in the rotated frame.
		matrices.method_22905(-1.0F, -1.0F, 1.0F);
		matrices.method_22904(0.0, -1.5, 0.0);

		class_4588 vertices = provider.getBuffer(class_1921.method_23578(TEXTURE));
		model.method_2828(matrices, vertices, light, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
		matrices.method_22909();

		super.method_3936(entity, yaw, tickDelta, matrices, provider, light);
	}
}
