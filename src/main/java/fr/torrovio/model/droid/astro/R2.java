/*
 * Builds a client-only droid model with two side legs over separate feet, a centre foot, a tall
 * body and a domed head with small fittings, and takes its construction from ModelBaseRModel.
 * Parts are declared once in getTexturedModelData under a cubeless base node, and drawing goes
 * through the inherited base field. Every part built here therefore appears only because it is
 * nested below base. Offsets are relative to the parent, so the head's world height depends on
 * both base and body.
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

@Environment(EnvType.CLIENT)
public class R2 extends ModelBaseRModel {
	/**
	 * Passes the baked root unchanged to ModelBaseRModel; the part names built below are what it
	 * receives.
	 */
	public R2(class_630 root) {
		super(root);
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		// base carries no cubes; its pivot at y 24 (z -3.5) positions everything else, so the legs
		// at -14.5 end up at 24 - 14.5 = 9.5.
		class_5610 base = modelPartData.method_32117("base", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, -3.5F));
		// Each leg is a column of three cubes: a 2x5x4 hip, a thinner 2x7x3 shaft running from y 3
		// to 10, and a 2x2x4 collar at y 7.5 that wraps the lower shaft.
		base.method_32117("leftleg", class_5606.method_32108().method_32101(48, 53)
				.method_32098(-1.0F, -2.0F, -2.0F, 2.0F, 5.0F, 4.0F, new class_5605(0.1F))
				.method_32101(56, 42).method_32098(-1.0F, 3.0F, -1.5F, 2.0F, 7.0F, 3.0F, new class_5605(0.0F))
				.method_32101(58, 10).method_32098(-1.0F, 7.5F, -2.0F, 2.0F, 2.0F, 4.0F, new class_5605(0.1F)), class_5603.method_32090(5.5F, -14.5F, 3.5F));
		// Same cube sizes as leftleg with its own UV regions, and its pivot mirrored to x -5.5.
		base.method_32117("rightleg", class_5606.method_32108().method_32101(56, 26)
				.method_32098(-1.0F, -2.0F, -2.0F, 2.0F, 5.0F, 4.0F, new class_5605(0.1F))
				.method_32101(58, 0).method_32098(-1.0F, 3.0F, -1.5F, 2.0F, 7.0F, 3.0F, new class_5605(0.0F))
				.method_32101(60, 58).method_32098(-1.0F, 7.5F, -2.0F, 2.0F, 2.0F, 4.0F, new class_5605(0.1F)), class_5603.method_32090(-5.5F, -14.5F, 3.5F));
		// Foot pivots sit near the ground at y -4.5 while the legs pivot at -14.5, and both are
		// siblings under base rather than chained, so rotating a leg would not move its foot.
		class_5610 leftfoot = base.method_32117("leftfoot", class_5606.method_32108()
				.method_32101(66, 35).method_32098(-1.5F, 1.5F, -4.0F, 2.0F, 2.0F, 1.0F, new class_5605(0.0F))
				.method_32101(36, 0).method_32098(-1.5F, 3.15F, -4.0F, 3.0F, 1.0F, 8.0F, new class_5605(0.06F))
				.method_32101(16, 52).method_32098(-1.75F, 0.0F, -2.5F, 3.0F, 4.0F, 5.0F, new class_5605(0.1F))
				.method_32101(40, 43).method_32098(-2.5F, -1.25F, -3.0F, 2.0F, 4.0F, 6.0F, new class_5605(0.1F))
				.method_32101(36, 26).method_32098(-1.5F, 2.75F, -3.5F, 3.0F, 2.0F, 7.0F, new class_5605(-0.3F)), class_5603.method_32090(5.75F, -4.5F, 3.5F));
		// Paired slopes: the same 2x2x4 block turned -1.1781 and +1.1781 radians (about 67.5
		// degrees each way about X), placed at z 1.1349 and -1.1349 so they lean in opposite
		// directions.
		leftfoot.method_32117("cube_r1", class_5606.method_32108().method_32101(60, 52).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 4.0F,
				new class_5605(-0.005F)), class_5603.method_32091(0.35F, 1.5892F, 1.1349F, -1.1781F, 0.0F, 0.0F));
		leftfoot.method_32117("cube_r2", class_5606.method_32108().method_32101(58, 16).method_32098(-1.0F, -2.0F, -3.0F, 2.0F, 2.0F, 4.0F,
				new class_5605(-0.005F)), class_5603.method_32091(0.35F, 1.5892F, -1.1349F, 1.1781F, 0.0F, 0.0F));
		class_5610 rightfoot = base.method_32117("rightfoot", class_5606.method_32108().method_32101(0, 52)
				.method_32098(0.5F, -1.15F, -3.0F, 2.0F, 4.0F, 6.0F, new class_5605(0.1F))
				.method_32101(66, 38).method_32098(-0.5F, 1.1F, -4.0F, 2.0F, 2.0F, 1.0F, new class_5605(0.0F))
				.method_32101(36, 9).method_32098(-1.5F, 3.25F, -4.0F, 3.0F, 1.0F, 8.0F, new class_5605(0.06F))
				.method_32101(32, 53).method_32098(-1.25F, 0.1F, -2.5F, 3.0F, 4.0F, 5.0F, new class_5605(0.1F))
				.method_32101(20, 43).method_32098(-1.5F, 2.85F, -3.5F, 3.0F, 2.0F, 7.0F, new class_5605(-0.3F)), class_5603.method_32090(-5.75F, -4.6F, 3.5F));
		rightfoot.method_32117("cube_r3", class_5606.method_32108().method_32101(0, 62).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 4.0F,
				new class_5605(-0.005F)), class_5603.method_32091(-0.35F, 1.6892F, 1.1349F, -1.1781F, 0.0F, 0.0F));
		rightfoot.method_32117("cube_r4", class_5606.method_32108().method_32101(16, 61).method_32098(-1.0F, -2.0F, -3.0F, 2.0F, 2.0F, 4.0F,
				new class_5605(-0.005F)), class_5603.method_32091(-0.35F, 1.6892F, -1.1349F, 1.1781F, 0.0F, 0.0F));
		// A 9x11x9 trunk spanning y -2.9 to 8.1, with a 7x1x7 plate under it from y 8; its pivot
		// at y -14 puts it at 24 - 14 = 10.
		class_5610 body = base.method_32117("body", class_5606.method_32108()
				.method_32101(0, 0).method_32098(-4.5F, -2.9F, -5.0F, 9.0F, 11.0F, 9.0F, new class_5605(0.0F))
				.method_32101(0, 35).method_32098(-3.5F, 8.0F, -4.0F, 7.0F, 1.0F, 7.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -14.0F, 4.0F));
		// head is nested under body, so its pivot (0, -3, -0.5) is relative to body, giving a
		// world height of 10 - 3 = 7; its last cube, 8x4x8 inflated by 0.3 per side, grows to
		// about 8.6 across around the upper 9x6x9 block.
		class_5610 head = body.method_32117("head", class_5606.method_32108()
				.method_32101(0, 20).method_32098(-4.5F, -5.9F, -4.5F, 9.0F, 6.0F, 9.0F, new class_5605(0.0F))
				.method_32101(12, 62).method_32098(2.0F, -7.5F, -0.5F, 1.0F, 5.0F, 1.0F, new class_5605(0.0F))
				.method_32101(66, 41).method_32098(1.45F, -2.25F, -5.15F, 1.0F, 1.0F, 2.0F, new class_5605(0.0F))
				.method_32101(66, 44).method_32098(-1.95F, -2.25F, 3.15F, 1.0F, 1.0F, 2.0F, new class_5605(0.0F))
				.method_32101(9, 68).method_32098(-4.0F, -5.5F, -4.0F, 8.0F, 4.0F, 8.0F, new class_5605(0.3F)), class_5603.method_32090(0.0F, -3.0F, -0.5F));
		// 6x2x6 cap turned -0.7854 radians (45 degrees) about Y, so it sits as a diamond on top of
		// the head.
		head.method_32117("cube_r5", class_5606.method_32108().method_32101(28, 35)
				.method_32098(-3.0F, -2.0F, -3.0F, 6.0F, 2.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -4.5F, 0.0F, 0.0F, -0.7854F, 0.0F));
		// cube_r6 and cube_r7 share the same -0.1309 radian (about 7.5 degree) tilt about X and
		// sit near z -4, on the head's -z face.
		head.method_32117("cube_r6", class_5606.method_32108().method_32101(62, 64)
				.method_32098(-1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 2.0F, new class_5605(0.3F)), class_5603.method_32091(0.0F, -3.75F, -3.8F, -0.1309F, 0.0F, 0.0F));
		head.method_32117("cube_r7", class_5606.method_32108().method_32101(58, 22)
				.method_32098(-1.0F, -2.0F, -1.0F, 3.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(-0.5F, -3.25F, -4.0F, -0.1309F, 0.0F, 0.0F));
		// Centre foot at x 0 between the side feet; its pivot y 0 lies at base height, and its
		// cubes reach upward to -6.
		class_5610 foot = base.method_32117("foot", class_5606.method_32108().method_32101(52, 64)
				.method_32098(-1.0F, -6.0F, -1.5F, 2.0F, 3.0F, 3.0F, new class_5605(0.0F))
				.method_32101(52, 35).method_32098(-1.5F, -3.5F, -2.0F, 3.0F, 3.0F, 4.0F, new class_5605(0.1F))
				.method_32101(36, 18).method_32098(-2.0F, -1.35F, -3.5F, 4.0F, 1.0F, 7.0F, new class_5605(0.06F))
				.method_32101(0, 43).method_32098(-1.5F, -1.75F, -3.5F, 3.0F, 2.0F, 7.0F, new class_5605(-0.3F)), class_5603.method_32090(0.0F, 0.0F, 3.5F));
		// Like the side feet, two blocks tilted at -1.1781 and +1.1781 radians, but here offset to
		// opposite sides in x (0.48 and -0.52) as well as z (0.5916 and -0.5916).
		foot.method_32117("cube_r8", class_5606.method_32108().method_32101(28, 62).method_32098(-2.0F, -2.0F, -1.0F, 3.0F, 2.0F, 3.0F,
				new class_5605(0.06F)), class_5603.method_32091(0.48F, -1.8062F, 0.5916F, -1.1781F, 0.0F, 0.0F));
		foot.method_32117("cube_r9", class_5606.method_32108().method_32101(40, 62).method_32098(-1.0F, -2.0F, -2.0F, 3.0F, 2.0F, 3.0F,
				new class_5605(0.06F)), class_5603.method_32091(-0.52F, -1.8062F, -0.5916F, 1.1781F, 0.0F, 0.0F));
		// The UV offsets above reach as far as (66, 44) and (9, 68), which fit inside the 128 by
		// 128 size declared here.
		return class_5607.method_32110(modelData, 128, 128);
	}

	/**
	 * Draws only base; nesting in the builder is what brings the legs, feet, body and head along,
	 * so a part added to modelPartData directly instead of under base would not be drawn by this
	 * call.
	 */
	@Override
	public void method_2828(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, 
			float blue, float alpha) {
		base.method_22699(matrices, vertexConsumer, light, overlay, red, green, blue, alpha);
	}
}
