/*
 * Builds the client-side geometry of a second droid model and draws it. A static method assembles
 * named parts under a "base" part: legs, side feet and a centre foot, and a body whose nested head
 * carries vertical rods and a rotated cap. The geometry targets a 128 by 128 texture. The render
 * override forwards its arguments to the inherited base part.
 */
package fr.torrovio.model.droid.astro;

import fr.torrovio.model.droid.astro.base.ModelBaseRModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

/**
 * Holds no fields of its own. Geometry comes from getTexturedModelData, and an instance only wraps
 * the part tree given to its constructor.
 */
@Environment(EnvType.CLIENT)
public class R5 extends ModelBaseRModel {
	/**
	 * Passes the part tree to ModelBaseRModel with no extra setup.
	 */
	public R5(class_630 root) {
		super(root);
	}

	/**
	 * Returns a new tree on every call. Offsets add through the nesting: base at y 24, body at -14
	 * (10 overall) and head at -3.5 (6.5 overall).
	 */
	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();

		// base carries no cuboids of its own; it only gives all the other parts a shared offset.
		class_5610 base = modelPartData.method_32117("base", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, -3.5F));

		// Feet and legs are mirrored in x: leftfoot sits at 5.75 and rightfoot at -5.75, and the
		// legs at 5.5 and -5.5.
		class_5610 leftfoot = base.method_32117("leftfoot", class_5606.method_32108().method_32101(64, 50).method_32098(-1.5F, 1.5F, -4.0F, 2.0F, 2.0F, 1.0F, new class_5605(0.0F))
		.method_32101(0, 46).method_32098(-2.5F, -1.25F, -3.0F, 2.0F, 4.0F, 6.0F, new class_5605(0.1F))
		.method_32101(32, 52).method_32098(-1.75F, 0.0F, -2.5F, 3.0F, 4.0F, 5.0F, new class_5605(0.1F))
		.method_32101(36, 16).method_32098(-1.5F, 3.15F, -4.0F, 3.0F, 1.0F, 8.0F, new class_5605(0.06F))
		.method_32101(36, 34).method_32098(-1.5F, 2.75F, -3.5F, 3.0F, 2.0F, 7.0F, new class_5605(-0.3F)), class_5603.method_32090(5.75F, -4.5F, 3.5F));

		// A pair with opposite z offsets (1.1349 and -1.1349) and opposite first angles (-1.1781
		// and 1.1781), so they tilt symmetrically front and back.
		class_5610 cube_r1 = leftfoot.method_32117("cube_r1", class_5606.method_32108().method_32101(60, 8).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 4.0F, new class_5605(-0.005F)), class_5603.method_32091(0.35F, 1.5892F, 1.1349F, -1.1781F, 0.0F, 0.0F));

		class_5610 cube_r2 = leftfoot.method_32117("cube_r2", class_5606.method_32108().method_32101(58, 26).method_32098(-1.0F, -2.0F, -3.0F, 2.0F, 2.0F, 4.0F, new class_5605(-0.005F)), class_5603.method_32091(0.35F, 1.5892F, -1.1349F, 1.1781F, 0.0F, 0.0F));

		// Leg pieces stack from y -2 to 3, then 3 to 10, then 7.5 to 9.5, so the bottom piece
		// overlaps the middle one.
		class_5610 leftleg = base.method_32117("leftleg", class_5606.method_32108().method_32101(0, 56).method_32098(-1.0F, -2.0F, -2.0F, 2.0F, 5.0F, 4.0F, new class_5605(0.1F))
		.method_32101(56, 34).method_32098(-1.0F, 3.0F, -1.5F, 2.0F, 7.0F, 3.0F, new class_5605(0.0F))
		.method_32101(56, 44).method_32098(-1.0F, 7.5F, -2.0F, 2.0F, 2.0F, 4.0F, new class_5605(0.1F)), class_5603.method_32090(5.5F, -14.5F, 3.5F));

		// The 3 by 2 by 7 cuboid here uses texture corner (36, 34), as do one cuboid in leftfoot
		// and one in foot. All three therefore sample the same texture area.
		class_5610 rightfoot = base.method_32117("rightfoot", class_5606.method_32108().method_32101(64, 53).method_32098(-0.5F, 1.0F, -4.0F, 2.0F, 2.0F, 1.0F, new class_5605(0.0F))
		.method_32101(36, 25).method_32098(-1.5F, 3.15F, -4.0F, 3.0F, 1.0F, 8.0F, new class_5605(0.06F))
		.method_32101(48, 52).method_32098(-1.25F, 0.0F, -2.5F, 3.0F, 4.0F, 5.0F, new class_5605(0.1F))
		.method_32101(36, 34).method_32098(-1.5F, 2.75F, -3.5F, 3.0F, 2.0F, 7.0F, new class_5605(-0.3F))
		.method_32101(16, 46).method_32098(0.5F, -1.25F, -3.0F, 2.0F, 4.0F, 6.0F, new class_5605(0.1F)), class_5603.method_32090(-5.75F, -4.5F, 3.5F));

		class_5610 cube_r3 = rightfoot.method_32117("cube_r3", class_5606.method_32108().method_32101(48, 61).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 4.0F, new class_5605(-0.005F)), class_5603.method_32091(-0.35F, 1.5892F, 1.1349F, -1.1781F, 0.0F, 0.0F));

		class_5610 cube_r4 = rightfoot.method_32117("cube_r4", class_5606.method_32108().method_32101(36, 61).method_32098(-1.0F, -2.0F, -3.0F, 2.0F, 2.0F, 4.0F, new class_5605(-0.005F)), class_5603.method_32091(-0.35F, 1.5892F, -1.1349F, 1.1781F, 0.0F, 0.0F));

		class_5610 rightleg = base.method_32117("rightleg", class_5606.method_32108().method_32101(12, 56).method_32098(-1.0F, -2.0F, -2.0F, 2.0F, 5.0F, 4.0F, new class_5605(0.1F))
		.method_32101(58, 16).method_32098(-1.0F, 3.0F, -1.5F, 2.0F, 7.0F, 3.0F, new class_5605(0.0F))
		.method_32101(24, 61).method_32098(-1.0F, 7.5F, -2.0F, 2.0F, 2.0F, 4.0F, new class_5605(0.1F)), class_5603.method_32090(-5.5F, -14.5F, 3.5F));

		// The third cuboid is 9 by 2 by 9 with a negative class_5605 value of -0.4. It spans y -4
		// to -2, overlapping the top of the main block, which starts at -2.9.
		class_5610 body = base.method_32117("body", class_5606.method_32108().method_32101(0, 0).method_32098(-4.5F, -2.9F, -4.5F, 9.0F, 11.0F, 9.0F, new class_5605(0.0F))
		.method_32101(36, 0).method_32098(-3.5F, 8.0F, -3.5F, 7.0F, 1.0F, 7.0F, new class_5605(0.0F))
		.method_32101(0, 35).method_32098(-4.5F, -4.0F, -4.5F, 9.0F, 2.0F, 9.0F, new class_5605(-0.4F)), class_5603.method_32090(0.0F, -14.0F, 3.5F));

		// The two 1 by 5 by 1 rods share x -4 and z 2.5. One spans y -7 to -2 and the other -10.5
		// to -5.5, overlapping by 0.5, and the upper one has a class_5605 value of -0.2.
		class_5610 head = body.method_32117("head", class_5606.method_32108().method_32101(0, 20).method_32098(-4.5F, -6.0F, -4.5F, 9.0F, 6.0F, 9.0F, new class_5605(0.0F))
		.method_32101(32, 46).method_32098(-4.0F, -7.0F, 2.5F, 1.0F, 5.0F, 1.0F, new class_5605(0.0F))
		.method_32101(60, 61).method_32098(-4.0F, -10.5F, 2.5F, 1.0F, 5.0F, 1.0F, new class_5605(-0.2F))
		.method_32101(64, 0).method_32098(1.25F, -4.75F, -4.75F, 1.0F, 1.0F, 2.0F, new class_5605(0.0F))
		.method_32101(24, 56).method_32098(-0.5F, -4.75F, -5.0F, 1.0F, 1.0F, 2.0F, new class_5605(0.0F))
		.method_32101(64, 3).method_32098(-2.25F, -4.75F, -4.75F, 1.0F, 1.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -3.5F, 0.0F));

		// A 6 by 2 by 6 cap raised to y -4.5 within the head. Its second angle, -0.7854, is about
		// a quarter of pi.
		class_5610 cube_r5 = head.method_32117("cube_r5", class_5606.method_32108().method_32101(36, 8).method_32098(-3.0F, -2.0F, -3.0F, 6.0F, 2.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -4.5F, 0.0F, 0.0F, -0.7854F, 0.0F));

		// The centre foot sits at x 0, 0.5 lower than the side feet (-5 against -4.5).
		class_5610 foot = base.method_32117("foot", class_5606.method_32108().method_32101(28, 36).method_32098(-1.0F, -1.0F, -1.5F, 2.0F, 3.0F, 3.0F, new class_5605(0.0F))
		.method_32101(36, 34).method_32098(-1.5F, 3.25F, -3.5F, 3.0F, 2.0F, 7.0F, new class_5605(-0.3F))
		.method_32101(49, 68).method_32098(-2.0F, 3.65F, -3.5F, 4.0F, 1.0F, 7.0F, new class_5605(0.06F))
		.method_32101(8, 65).method_32098(-1.5F, 1.5F, -2.0F, 3.0F, 3.0F, 4.0F, new class_5605(0.1F)), class_5603.method_32090(0.0F, -5.0F, 3.5F));

		// cube_r6 and cube_r7 are offset against each other rather than mirrored: their x offsets
		// are 0.48 and -0.52, and their box corners are -2 and -1.
		class_5610 cube_r6 = foot.method_32117("cube_r6", class_5606.method_32108().method_32101(40, 68).method_32098(-2.0F, -2.0F, -1.0F, 3.0F, 2.0F, 3.0F, new class_5605(0.06F)), class_5603.method_32091(0.48F, 3.1938F, 0.5916F, -1.1781F, 0.0F, 0.0F));

		class_5610 cube_r7 = foot.method_32117("cube_r7", class_5606.method_32108().method_32101(68, 36).method_32098(-1.0F, -2.0F, -2.0F, 3.0F, 2.0F, 3.0F, new class_5605(0.06F)), class_5603.method_32091(-0.52F, 3.1938F, -0.5916F, 1.1781F, 0.0F, 0.0F));
		// 128 and 128 are the texture width and height. The highest texture corner used, (49, 68),
		// lies inside them.
		return class_5607.method_32110(modelData, 128, 128);
	}

	@Override
	public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
		// Forwards every argument unchanged; no colour, light or pose is changed here.
		base.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
	}
}
