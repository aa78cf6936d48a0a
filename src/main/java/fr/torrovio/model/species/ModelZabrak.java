/*
 * Describes the mesh for one species body: a static factory lays out the arms, legs, torso, head
 * and a ring of small flat head pieces on a 64 by 64 texture, and the constructor hands an already
 * built root part to ModelSpeciesBase. Each limb and the torso carry two boxes of equal position
 * and size, one of them grown by 0.2 and mapped from another texture region so it sits around the
 * plain box.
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

@Environment(EnvType.CLIENT)
public class ModelZabrak extends ModelSpeciesBase {
	/**
	 * The root is passed on unchanged, and this class adds no state of its own.
	 */
	public ModelZabrak(class_630 root) {
		super(root);
	}

	/**
	 * Rebuilds the whole part tree on every call, caching nothing, and returns it bound to the
	 * texture size given on the last line.
	 */
	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		// Pivot x 5 plus box x from -1 to 3 puts this arm at x 4 to 8, and right_arm's pivot -5
		// with box -3 to 1 mirrors it at -8 to -4. The mirror flag is set just before the 0.2 box
		// and cleared right after it, so only that box is mirrored.
		modelPartData.method_32117("left_arm", class_5606.method_32108().method_32101(0, 32).method_32098(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F))
				.method_32101(48, 31).method_32096().method_32098(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.2F)).method_32106(false),
				class_5603.method_32090(5.0F, 2.0F, 0.0F));
		// Pivot x -2 with box x 2 to 6 spans x 0 to 4, while right_leg's pivot 2 with box -6 to -2
		// spans -4 to 0, so the two legs meet at x 0.
		modelPartData.method_32117("left_leg", class_5606.method_32108().method_32101(16, 32).method_32098(2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F))
				.method_32101(30, 45).method_32098(2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.2F)),
				class_5603.method_32090(-2.0F, 12.0F, 0.0F));
		modelPartData.method_32117("right_leg", class_5606.method_32108().method_32101(32, 0).method_32098(-6.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F))
				.method_32101(0, 48).method_32098(-6.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.2F)),
				class_5603.method_32090(2.0F, 12.0F, 0.0F));
		modelPartData.method_32117("right_arm", class_5606.method_32108().method_32101(24, 16).method_32098(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F))
				.method_32101(48, 0).method_32098(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.2F)),
				class_5603.method_32090(-5.0F, 2.0F, 0.0F));
		// The returned handle is kept so that every cube_r piece below hangs off the head rather
		// than the root.
		class_5610 head = modelPartData.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.0F)),
				class_5603.method_32090(0.0F, 0.0F, 0.0F));
		// Each piece is a flat plane with zero size on its x axis, placed by its own pivot and
		// rotation; r1/r4, r5/r6, r7/r8 and r9/r10 are mirror pairs in which pivot x, box x
		// offset, y rotation and z rotation all flip sign, e.g. r1 sits at x -3.25 with y rotation
		// -0.5618 and r4 at 3.25 with 0.5618.
		head.method_32117("cube_r1", class_5606.method_32108().method_32101(36, 35).method_32098(1.0F, -2.0F, 0.0F, 0.0F, 2.0F, 1.0F, new class_5605(0.0F)),
				class_5603.method_32091(-3.25F, -7.0F, 3.25F, 0.1548F, -0.5618F, -0.083F));
		// This piece has no mirror partner among the others.
		head.method_32117("cube_r2", class_5606.method_32108().method_32101(32, 38).method_32098(-1.0F, -2.0F, 0.0F, 0.0F, 2.0F, 1.0F, new class_5605(0.0F)),
				class_5603.method_32091(1.0F, -4.75F, 3.5F, -0.4887F, 0.0F, 0.0F));
		// r3 and r11 pair across z instead of x: same pivot x and y, z at 3.75 and -3.75, and x
		// rotation 0.1309 and -0.1309.
		head.method_32117("cube_r3", class_5606.method_32108().method_32101(36, 32).method_32098(-1.0F, -2.0F, 0.0F, 0.0F, 2.0F, 1.0F, new class_5605(0.0F)),
				class_5603.method_32091(1.0F, -7.25F, 3.75F, 0.1309F, 0.0F, 0.0F));
		head.method_32117("cube_r4", class_5606.method_32108().method_32101(34, 35).method_32098(-1.0F, -2.0F, 0.0F, 0.0F, 2.0F, 1.0F, new class_5605(0.0F)),
				class_5603.method_32091(3.25F, -7.0F, 3.25F, 0.1548F, 0.5618F, 0.083F));
		head.method_32117("cube_r5", class_5606.method_32108().method_32101(32, 35).method_32098(1.0F, -2.0F, -1.0F, 0.0F, 2.0F, 1.0F, new class_5605(0.0F)),
				class_5603.method_32091(-3.25F, -7.0F, -3.25F, -0.1548F, 0.5618F, -0.083F));
		head.method_32117("cube_r6", class_5606.method_32108().method_32101(34, 32).method_32098(-1.0F, -2.0F, -1.0F, 0.0F, 2.0F, 1.0F, new class_5605(0.0F)),
				class_5603.method_32091(3.25F, -7.0F, -3.25F, -0.1548F, -0.5618F, 0.083F));
		head.method_32117("cube_r7", class_5606.method_32108().method_32101(36, 38).method_32098(1.0F, -1.0F, -1.0F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)),
				class_5603.method_32091(-3.55F, -4.25F, -0.75F, -0.7854F, 1.4399F, -1.5708F));
		head.method_32117("cube_r8", class_5606.method_32108().method_32101(38, 35).method_32098(-1.0F, -1.0F, -1.0F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)),
				class_5603.method_32091(3.55F, -4.25F, -0.75F, -0.7854F, -1.4399F, 1.5708F));
		head.method_32117("cube_r9", class_5606.method_32108().method_32101(34, 38).method_32098(1.0F, -2.0F, -1.0F, 0.0F, 2.0F, 1.0F, new class_5605(0.0F)),
				class_5603.method_32091(-3.5F, -7.0F, 1.0F, 0.0F, 1.5708F, 0.2182F));
		head.method_32117("cube_r10", class_5606.method_32108().method_32101(38, 32).method_32098(-1.0F, -2.0F, -1.0F, 0.0F, 2.0F, 1.0F, new class_5605(0.0F)),
				class_5603.method_32091(3.5F, -7.0F, 1.0F, 0.0F, -1.5708F, -0.2182F));
		head.method_32117("cube_r11", class_5606.method_32108().method_32101(32, 32).method_32098(-1.0F, -2.0F, -1.0F, 0.0F, 2.0F, 1.0F, new class_5605(0.0F)),
				class_5603.method_32091(1.0F, -7.25F, -3.75F, -0.1309F, 0.0F, 0.0F));
		// Unlike the limbs, the 0.2 box is added before the plain one; pivot y 2 with box y from
		// -2 to 10 gives the torso a span of 0 to 12.
		modelPartData.method_32117("torso", class_5606.method_32108().method_32101(40, 16).method_32098(-4.0F, -2.0F, -2.0F, 8.0F, 12.0F, 4.0F, new class_5605(0.2F))
				.method_32101(0, 16).method_32098(-4.0F, -2.0F, -2.0F, 8.0F, 12.0F, 4.0F, new class_5605(0.0F)),
				class_5603.method_32090(0.0F, 2.0F, 0.0F));
		// Every UV origin used above, up to (48, 31) and (30, 45), stays below the 64 by 64 size
		// given here.
		return class_5607.method_32110(modelData, 64, 64);
	}
}
