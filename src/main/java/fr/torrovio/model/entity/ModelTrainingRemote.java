/*
 * Builds and animates a one-part model for TrainingRemoteEntity. getTexturedModelData defines the
 * part "bone" from two 5×5×5 cubes and eight 1×1×1 cubes on a 32×32 texture. The constructor looks
 * that part up and records its authored pivot y, method_2819 sets its channels each frame from
 * ageInTicks alone, and method_2828 draws it.
 */
package fr.torrovio.model.entity;

import fr.torrovio.entity.TrainingRemoteEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class ModelTrainingRemote extends class_583<TrainingRemoteEntity> {
	private static final float BOB_SPEED = 0.12F;
	private static final float BOB_AMPLITUDE = 0.6F;
	private static final float SPIN_SPEED = 0.15F;
	private static final float WOBBLE_SPEED = 0.08F;
	private static final float WOBBLE_AMPLITUDE = 0.1745F;

	private final class_630 bone;
	/**
	 * Kept so the bob is added to the authored height each frame instead of to the value written
	 * in the previous frame.
	 */
	private final float boneBasePivotY;

	public ModelTrainingRemote(class_630 root) {
		this.bone = root.method_32086("bone");
		this.boneBasePivotY = bone.field_3656;
	}

	public static class_5607 getTexturedModelData() {
		class_5609 data = new class_5609();
		class_5610 root = data.method_32111();

		// The second 5×5×5 cube repeats the first with class_5605(0.2F) and its own texture
		// region, and the eight small cubes use class_5605(-0.1F) at offsets near ±1.9 to ±2.95.
		root.method_32117(
			"bone",
			class_5606.method_32108()
				.method_32101(0, 0)
					.method_32098(-2.5F, -2.5F, -2.5F, 5.0F, 5.0F, 5.0F, new class_5605(0F))
				.method_32101(0, 10)
					.method_32098(-2.5F, -2.5F, -2.5F, 5.0F, 5.0F, 5.0F, new class_5605(0.2F))
				.method_32101(21, 7)
					.method_32098(1.9F, -1.6F, -2.9F, 1.0F, 1.0F, 1.0F, new class_5605(-0.1F))
				.method_32101(25, 7)
					.method_32098(1.9F, -1.6F, 1.9F, 1.0F, 1.0F, 1.0F, new class_5605(-0.1F))
				.method_32101(21, 5).method_32096()
					.method_32098(-2.9F, -1.6F, 1.9F, 1.0F, 1.0F, 1.0F, new class_5605(-0.1F)).method_32106(false)
				.method_32101(21, 9).method_32096()
					.method_32098(-0.5F, 0.6F, 1.9F, 1.0F, 1.0F, 1.0F, new class_5605(-0.1F)).method_32106(false)
				.method_32101(21, 16)
					.method_32098(-2.95F, 0.6F, -0.5F, 1.0F, 1.0F, 1.0F, new class_5605(-0.1F))
				.method_32101(25, 9).method_32096()
					.method_32098(1.95F, 0.6F, -0.5F, 1.0F, 1.0F, 1.0F, new class_5605(-0.1F)).method_32106(false)
				.method_32101(26, 7).method_32096()
					.method_32098(-0.5F, 0.6F, -2.9F, 1.0F, 1.0F, 1.0F, new class_5605(-0.1F)).method_32106(false)
				.method_32101(21, 12).method_32096()
					.method_32098(-2.9F, -1.6F, -2.9F, 1.0F, 1.0F, 1.0F, new class_5605(-0.1F)).method_32106(false),
			class_5603.method_32090(0.0F, 16.0F, 0.0F)
		);

		return class_5607.method_32110(data, 32, 32);
	}

	@Override
	public void method_2819(TrainingRemoteEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
							float netHeadYaw, float headPitch) {
		// Every channel depends only on ageInTicks, so the entity, limb and head arguments are
		// unused. Here ageInTicks times 0.12 goes into method_15374, and the result is scaled by
		// 0.6 and added to the stored base.
		bone.field_3656 = boneBasePivotY + class_3532.method_15374(ageInTicks * BOB_SPEED) * BOB_AMPLITUDE;
		// Grows without limit at 0.15 per tick, for example 15 after 100 ticks.
		bone.field_3675 = ageInTicks * SPIN_SPEED;
		bone.field_3674 = class_3532.method_15374(ageInTicks * WOBBLE_SPEED) * WOBBLE_AMPLITUDE;
	}

	@Override
	public void method_2828(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay,
							float red, float green, float blue, float alpha) {
		// Only bone is drawn, so any part added to the model data must sit under bone to be
		// rendered.
		bone.method_22699(matrices, vertexConsumer, light, overlay, red, green, blue, alpha);
	}
}
