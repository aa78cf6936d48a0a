/*
 * Defines the geometry of a humanoid species model on a 64×64 texture: two legs, a torso, two arms
 * and a head. The constructor only hands the root to ModelSpeciesBase. The static
 * getTexturedModelData builds the named part tree at fixed pivots. The head has no cubes of its
 * own; all its geometry comes from twelve child parts, each placed with an offset and a rotation
 * relative to the head pivot.
 */
package fr.torrovio.model.species;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

/**
 * Gungan model (6 parts + head sub-parts).
 * <p>
 * Parts: {@code right_leg}, {@code left_leg}, {@code torso}, {@code left_arm}, {@code right_arm},
 * {@code head} (with {@code cube_r1}..{@code cube_r12} sub-parts).
 */
@Environment(EnvType.CLIENT)
public class ModelGungan extends ModelSpeciesBase {
	public ModelGungan(class_630 root) {
		super(root);
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();

		// Each leg and the torso add a second, identical box with class_5605(0.2F) from another
		// texture region, while each arm has a single box.
		modelPartData.method_32117(
			"right_leg",
			class_5606.method_32108()
				.method_32101(16, 15).method_32098(-2.0F, -2.0F, -2.0F, 4.0F, 14.0F, 4.0F, new class_5605(0.0F))
				.method_32101(1, 46).method_32098(-2.0F, -2.0F, -2.0F, 4.0F, 14.0F, 4.0F, new class_5605(0.2F)),
			class_5603.method_32090(-2.0F, 12.0F, 0.0F)
		);

		// Mirrors right_leg at x = +2 instead of -2, using the texture regions (0, 15) and (17,
		// 46).
		modelPartData.method_32117(
			"left_leg",
			class_5606.method_32108()
				.method_32101(0, 15).method_32098(-2.0F, -2.0F, -2.0F, 4.0F, 14.0F, 4.0F, new class_5605(0.0F))
				.method_32101(17, 46).method_32098(-2.0F, -2.0F, -2.0F, 4.0F, 14.0F, 4.0F, new class_5605(0.2F)),
			class_5603.method_32090(2.0F, 12.0F, 0.0F)
		);

		modelPartData.method_32117(
			"torso",
			class_5606.method_32108()
				.method_32101(0, 0).method_32098(-4.0F, -3.0F, -2.0F, 8.0F, 11.0F, 4.0F, new class_5605(0.0F))
				.method_32101(40, 48).method_32098(-4.0F, -3.0F, -2.0F, 8.0F, 11.0F, 4.0F, new class_5605(0.2F)),
			class_5603.method_32090(0.0F, 2.0F, 0.0F)
		);

		// The arms sit at x = ±5 at the torso's pivot height of 2, and each uses a 2×14×3 box.
		modelPartData.method_32117(
			"left_arm",
			class_5606.method_32108()
				.method_32101(32, 9).method_32098(-1.0F, -2.5F, -1.5F, 2.0F, 14.0F, 3.0F, new class_5605(0.0F)),
			class_5603.method_32090(5.0F, 2.0F, 0.0F)
		);

		modelPartData.method_32117(
			"right_arm",
			class_5606.method_32108()
				.method_32101(32, 26).method_32098(-1.0F, -2.5F, -1.5F, 2.0F, 14.0F, 3.0F, new class_5605(0.0F)),
			class_5603.method_32090(-5.0F, 2.0F, 0.0F)
		);

		// Its own builder adds no box, so the head contributes only its pivot at (0, 1, 0), and
		// the children's offsets are measured from it.
		class_5610 head = modelPartData.method_32117(
			"head",
			class_5606.method_32108(),
			class_5603.method_32090(0.0F, 1.0F, 0.0F)
		);

		// cube_r1 to cube_r6 form left/right pairs (r1 with r5, r2 with r4, r3 with r6) whose
		// offsets negate x and whose second rotation value flips sign; their boxes have zero
		// depth.
		head.method_32117(
			"cube_r1",
			class_5606.method_32108().method_32101(42, 30).method_32098(-3.0F, -2.0F, -1.0F, 4.0F, 5.0F, 0.0F, new class_5605(0.0F)),
			class_5603.method_32091(-1.4782F, -0.8023F, 4.2267F, 0.0436F, -0.0873F, 0.0F)
		);
		head.method_32117(
			"cube_r2",
			class_5606.method_32108().method_32101(42, 25).method_32098(-3.0F, -2.0F, -1.0F, 4.0F, 5.0F, 0.0F, new class_5605(0.0F)),
			class_5603.method_32091(-1.4F, -5.9132F, 3.3333F, 0.2618F, -0.0873F, 0.0F)
		);
		head.method_32117(
			"cube_r3",
			class_5606.method_32108().method_32101(16, 42).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 3.0F, 0.0F, new class_5605(0.0F)),
			class_5603.method_32091(-1.4F, -9.0F, 1.85F, 0.7854F, -0.0873F, 0.0F)
		);
		head.method_32117(
			"cube_r4",
			class_5606.method_32108().method_32101(42, 20).method_32098(-1.0F, -2.0F, -1.0F, 4.0F, 5.0F, 0.0F, new class_5605(0.0F)),
			class_5603.method_32091(1.4F, -5.9132F, 3.3333F, 0.2618F, 0.0873F, 0.0F)
		);
		head.method_32117(
			"cube_r5",
			class_5606.method_32108().method_32101(42, 15).method_32098(-1.0F, -2.0F, -1.0F, 4.0F, 5.0F, 0.0F, new class_5605(0.0F)),
			class_5603.method_32091(1.4782F, -0.8023F, 4.2267F, 0.0436F, 0.0873F, 0.0F)
		);
		head.method_32117(
			"cube_r6",
			class_5606.method_32108().method_32101(16, 39).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 3.0F, 0.0F, new class_5605(0.0F)),
			class_5603.method_32091(1.4F, -9.0F, 1.85F, 0.7854F, 0.0873F, 0.0F)
		);
		// cube_r7 and cube_r8 mirror each other in x and in the second and third rotation values,
		// and they share a 2×4×2 box.
		head.method_32117(
			"cube_r7",
			class_5606.method_32108().method_32101(42, 9).method_32098(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 2.0F, new class_5605(0.0F)),
			class_5603.method_32091(-1.75F, -7.0F, -1.0F, 0.1726F, -0.217F, -0.0337F)
		);
		head.method_32117(
			"cube_r8",
			class_5606.method_32108().method_32101(24, 9).method_32098(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 2.0F, new class_5605(0.0F)),
			class_5603.method_32091(1.75F, -7.0F, -1.0F, 0.1726F, 0.217F, 0.0337F)
		);
		// cube_r9 to cube_r12 have only a first rotation value, which is 0.2182 for each except
		// cube_r9 at 0.3054.
		head.method_32117(
			"cube_r9",
			class_5606.method_32108().method_32101(24, 0).method_32098(-1.0F, -4.0F, -5.0F, 4.0F, 2.0F, 7.0F, new class_5605(0.0F)),
			class_5603.method_32091(-1.0F, -5.2518F, -1.0079F, 0.3054F, 0.0F, 0.0F)
		);
		// cube_r10 and cube_r11 are the only head pieces built with class_5605(0.1F).
		head.method_32117(
			"cube_r10",
			class_5606.method_32108().method_32101(0, 39).method_32098(-2.0F, -3.0F, -5.0F, 5.0F, 2.0F, 3.0F, new class_5605(0.1F)),
			class_5603.method_32091(-0.5F, -4.5F, -1.1F, 0.2182F, 0.0F, 0.0F)
		);
		head.method_32117(
			"cube_r11",
			class_5606.method_32108().method_32101(0, 33).method_32098(-2.0F, -3.0F, -2.0F, 6.0F, 2.0F, 4.0F, new class_5605(0.1F)),
			class_5603.method_32091(-1.0F, -5.0F, -1.1F, 0.2182F, 0.0F, 0.0F)
		);
		// The tallest head piece: an 8-high box that extends upward from its pivot, which lies at
		// the head's own height.
		head.method_32117(
			"cube_r12",
			class_5606.method_32108().method_32101(20, 33).method_32098(-1.0F, -8.0F, -1.0F, 3.0F, 8.0F, 3.0F, new class_5605(0.0F)),
			class_5603.method_32091(-0.5F, 0.0F, -1.0F, 0.2182F, 0.0F, 0.0F)
		);

		// The 64×64 passed here is the texture size that all the UV offsets above refer to.
		return class_5607.method_32110(modelData, 64, 64);
	}
}
