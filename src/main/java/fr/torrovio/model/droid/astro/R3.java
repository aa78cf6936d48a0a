/*
 * Builds the client-side geometry of one droid model and draws it. getTexturedModelData assembles
 * a tree of named parts under a single "base" part: two legs, two side feet and a centre foot, and
 * a body with a head nested inside it. Small angled pieces hang off the head and the feet. The
 * result is sized for a 128 by 128 texture. At render time method_2828 hands every argument to the
 * inherited base part and draws nothing itself.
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
 * Holds no fields of its own. The geometry comes from the static getTexturedModelData, and an
 * instance only wraps the part tree passed to its constructor.
 */
@Environment(EnvType.CLIENT)
public class R3 extends ModelBaseRModel {
	
	/**
	 * Hands the part tree straight to ModelBaseRModel; R3 adds no setup of its own.
	 */
	public R3(class_630 root) {
		super(root);
	}

	/**
	 * Builds a new tree on every call, so each caller gets its own data. Each child is offset from
	 * its parent, so offsets add up: base sits at y 24, body at -14 within base (24 - 14 = 10
	 * overall), and head at -3 within body (10 - 3 = 7 overall).
	 */
	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		// Every part below is attached under "base" rather than this root, so the single offset on
		// base moves the whole droid.
		class_5610 modelPartData = modelData.method_32111();
		
		// base gets an empty builder. It carries no cuboids and exists only to give its children a
		// shared offset.
		class_5610 base = modelPartData.method_32117("base", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, -3.5F));

		// The left side mirrors the right in x: leftfoot sits at x 5.75 and rightfoot at -5.75,
		// and the legs at 5.5 and -5.5. Each method_32101 call is paired with the method_32098
		// that follows it, which takes a corner, a size and a class_5605 value. For example, the
		// first cuboid starts at x -1.5 with width 3, so it spans -1.5 to 1.5.
		class_5610 leftfoot = base.method_32117("leftfoot", class_5606.method_32108().method_32101(36, 0).method_32098(-1.5F, 3.15F, -4.0F, 3.0F, 1.0F, 8.0F, new class_5605(0.06F))
		.method_32101(66, 35).method_32098(-1.5F, 1.5F, -4.0F, 2.0F, 2.0F, 1.0F, new class_5605(0.0F))
		.method_32101(40, 43).method_32098(-2.5F, -1.25F, -3.0F, 2.0F, 4.0F, 6.0F, new class_5605(0.1F))
		.method_32101(16, 52).method_32098(-1.75F, 0.0F, -2.5F, 3.0F, 4.0F, 5.0F, new class_5605(0.1F))
		.method_32101(36, 26).method_32098(-1.5F, 2.75F, -3.5F, 3.0F, 2.0F, 7.0F, new class_5605(-0.3F)), class_5603.method_32090(5.75F, -4.5F, 3.5F));

		// cube_r1 and cube_r2 form a pair that differ in z offset (1.1349 against -1.1349) and in
		// the sign of the first angle (-1.1781 against 1.1781). As a result, they tilt
		// symmetrically toward the front and the back of the foot.
		class_5610 cube_r1 = leftfoot.method_32117("cube_r1", class_5606.method_32108().method_32101(60, 52).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 4.0F, new class_5605(-0.005F)), class_5603.method_32091(0.35F, 1.5892F, 1.1349F, -1.1781F, 0.0F, 0.0F));

		class_5610 cube_r2 = leftfoot.method_32117("cube_r2", class_5606.method_32108().method_32101(58, 16).method_32098(-1.0F, -2.0F, -3.0F, 2.0F, 2.0F, 4.0F, new class_5605(-0.005F)), class_5603.method_32091(0.35F, 1.5892F, -1.1349F, 1.1781F, 0.0F, 0.0F));

		// Leg cuboids stack downward from the pivot. The first spans y -2 to 3 (size 5), the
		// second 3 to 10 (size 7) and the last 7.5 to 9.5 (size 2), so the last one overlaps the
		// middle one.
		class_5610 leftleg = base.method_32117("leftleg", class_5606.method_32108().method_32101(48, 53).method_32098(-1.0F, -2.0F, -2.0F, 2.0F, 5.0F, 4.0F, new class_5605(0.1F))
		.method_32101(56, 42).method_32098(-1.0F, 3.0F, -1.5F, 2.0F, 7.0F, 3.0F, new class_5605(0.0F))
		.method_32101(58, 10).method_32098(-1.0F, 7.5F, -2.0F, 2.0F, 2.0F, 4.0F, new class_5605(0.1F)), class_5603.method_32090(5.5F, -14.5F, 3.5F));

		// Holds the same kinds of cuboids as leftfoot, in a different order and mirrored in x. For
		// example, the 2 by 4 by 6 block starts at x 0.5 here instead of -2.5. Each cuboid still
		// takes its texture corner from the method_32101 call just before it.
		class_5610 rightfoot = base.method_32117("rightfoot", class_5606.method_32108().method_32101(36, 9).method_32098(-1.5F, 3.15F, -4.0F, 3.0F, 1.0F, 8.0F, new class_5605(0.06F))
		.method_32101(20, 43).method_32098(-1.5F, 2.75F, -3.5F, 3.0F, 2.0F, 7.0F, new class_5605(-0.3F))
		.method_32101(66, 38).method_32098(-0.5F, 1.0F, -4.0F, 2.0F, 2.0F, 1.0F, new class_5605(0.0F))
		.method_32101(0, 52).method_32098(0.5F, -1.25F, -3.0F, 2.0F, 4.0F, 6.0F, new class_5605(0.1F))
		.method_32101(32, 53).method_32098(-1.25F, 0.0F, -2.5F, 3.0F, 4.0F, 5.0F, new class_5605(0.1F)), class_5603.method_32090(-5.75F, -4.5F, 3.5F));

		// cube_r3 and cube_r4 repeat the cube_r1 and cube_r2 layout with the x offset negated to
		// -0.35 for the right side.
		class_5610 cube_r3 = rightfoot.method_32117("cube_r3", class_5606.method_32108().method_32101(0, 62).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 4.0F, new class_5605(-0.005F)), class_5603.method_32091(-0.35F, 1.5892F, 1.1349F, -1.1781F, 0.0F, 0.0F));

		class_5610 cube_r4 = rightfoot.method_32117("cube_r4", class_5606.method_32108().method_32101(16, 61).method_32098(-1.0F, -2.0F, -3.0F, 2.0F, 2.0F, 4.0F, new class_5605(-0.005F)), class_5603.method_32091(-0.35F, 1.5892F, -1.1349F, 1.1781F, 0.0F, 0.0F));

		class_5610 rightleg = base.method_32117("rightleg", class_5606.method_32108().method_32101(56, 26).method_32098(-1.0F, -2.0F, -2.0F, 2.0F, 5.0F, 4.0F, new class_5605(0.1F))
		.method_32101(58, 0).method_32098(-1.0F, 3.0F, -1.5F, 2.0F, 7.0F, 3.0F, new class_5605(0.0F))
		.method_32101(60, 58).method_32098(-1.0F, 7.5F, -2.0F, 2.0F, 2.0F, 4.0F, new class_5605(0.1F)), class_5603.method_32090(-5.5F, -14.5F, 3.5F));

		// The 9 by 11 by 9 body spans -4.5 to 4.5 in x and z and -2.9 to 8.1 in y. The 7 by 1 by 7
		// plate starts at y 8, overlapping the body's bottom by 0.1.
		class_5610 body = base.method_32117("body", class_5606.method_32108().method_32101(0, 0).method_32098(-4.5F, -2.9F, -4.5F, 9.0F, 11.0F, 9.0F, new class_5605(0.0F))
		.method_32101(0, 35).method_32098(-3.5F, 8.0F, -3.5F, 7.0F, 1.0F, 7.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -14.0F, 3.5F));

		// head is created on body rather than on base, so any transform applied to body also
		// carries the head.
		class_5610 head = body.method_32117("head", class_5606.method_32108().method_32101(0, 20).method_32098(-4.5F, -5.9F, -4.5F, 9.0F, 6.0F, 9.0F, new class_5605(0.0F))
		.method_32101(66, 41).method_32098(1.45F, -2.25F, -5.15F, 1.0F, 1.0F, 2.0F, new class_5605(0.0F))
		.method_32101(66, 44).method_32098(-1.95F, -2.25F, 3.15F, 1.0F, 1.0F, 2.0F, new class_5605(0.0F))
		.method_32101(12, 70).method_32098(-3.0F, -2.5F, -3.0F, 6.0F, 3.0F, 6.0F, new class_5605(0.3F))
		.method_32101(44, 75).method_32098(-3.0F, -2.25F, -4.0F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F))
		.method_32101(0, 4).method_32098(-4.0F, -3.0F, -1.0F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F))
		.method_32101(0, 21).method_32098(-4.0F, -4.0F, 2.0F, 2.0F, 5.0F, 2.0F, new class_5605(0.0F))
		.method_32101(0, 68).method_32098(-2.0F, -5.75F, -2.0F, 4.0F, 3.0F, 4.0F, new class_5605(0.0F))
		.method_32101(28, 69).method_32098(-1.0F, -4.0F, -3.0F, 2.0F, 2.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -3.0F, 0.0F));

		// The pieces below are attached to head rather than added as cuboids on it, so each one
		// can take its own angles in the last three method_32091 arguments.
		class_5610 cube_r5 = head.method_32117("cube_r5", class_5606.method_32108().method_32101(1, 1).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(2.25F, -2.5F, -2.5F, 0.0F, -0.1745F, 0.0F));

		// Reuses texture corner (0, 4), which an earlier head cuboid also uses, so both sample the
		// same texture area. The second angle, 3.1416, is about pi.
		class_5610 cube_r6 = head.method_32117("cube_r6", class_5606.method_32108().method_32101(0, 4).method_32098(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(-0.25F, 0.5F, -3.0F, 0.0F, 3.1416F, 0.0F));

		class_5610 cube_r7 = head.method_32117("cube_r7", class_5606.method_32108().method_32101(0, 2).method_32098(-1.0F, -2.0F, 0.0F, 4.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(-3.75F, -1.0F, -4.5F, -0.1493F, -0.7334F, 0.2148F));

		// cube_r8 and cube_r9 share the same texture corner, size and angles. They differ only in
		// z offset, -1.25 against 1.75, which leaves a 3-unit gap between them.
		class_5610 cube_r8 = head.method_32117("cube_r8", class_5606.method_32108().method_32101(45, 76).method_32098(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(2.0F, -1.25F, -1.25F, 0.0F, -1.5708F, 0.0F));

		class_5610 cube_r9 = head.method_32117("cube_r9", class_5606.method_32108().method_32101(45, 76).method_32098(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(2.0F, -1.25F, 1.75F, 0.0F, -1.5708F, 0.0F));

		// A 6 by 1 by 6 slab whose second angle, -0.7854, is about a quarter of pi.
		class_5610 cube_r10 = head.method_32117("cube_r10", class_5606.method_32108().method_32101(28, 35).method_32098(-3.0F, -4.0F, -3.0F, 6.0F, 1.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -2.5F, 0.0F, 0.0F, -0.7854F, 0.0F));

		class_5610 cube_r11 = head.method_32117("cube_r11", class_5606.method_32108().method_32101(62, 64).method_32098(-1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 2.0F, new class_5605(0.3F)), class_5603.method_32091(0.0F, -3.75F, -3.8F, -0.1309F, 0.0F, 0.0F));

		class_5610 cube_r12 = head.method_32117("cube_r12", class_5606.method_32108().method_32101(58, 22).method_32098(-1.0F, -2.0F, -1.0F, 3.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(-0.5F, -3.25F, -4.0F, -0.1309F, 0.0F, 0.0F));

		// The centre foot sits at x 0 between the side feet at 5.75 and -5.75. It is 0.5 lower in
		// y than they are (-5 against -4.5).
		class_5610 foot = base.method_32117("foot", class_5606.method_32108().method_32101(52, 64).method_32098(-1.0F, -1.0F, -1.5F, 2.0F, 3.0F, 3.0F, new class_5605(0.0F))
		.method_32101(36, 18).method_32098(-2.0F, 3.65F, -3.5F, 4.0F, 1.0F, 7.0F, new class_5605(0.06F))
		.method_32101(0, 43).method_32098(-1.5F, 3.25F, -3.5F, 3.0F, 2.0F, 7.0F, new class_5605(-0.3F))
		.method_32101(52, 35).method_32098(-1.5F, 1.5F, -2.0F, 3.0F, 3.0F, 4.0F, new class_5605(0.1F)), class_5603.method_32090(0.0F, -5.0F, 3.5F));

		// cube_r13 and cube_r14 are not exact mirrors. Their x offsets are 0.48 and -0.52, and
		// their box corners are -2 and -1, so each is shifted by about one unit against the other.
		class_5610 cube_r13 = foot.method_32117("cube_r13", class_5606.method_32108().method_32101(28, 62).method_32098(-2.0F, -2.0F, -1.0F, 3.0F, 2.0F, 3.0F, new class_5605(0.06F)), class_5603.method_32091(0.48F, 3.1938F, 0.5916F, -1.1781F, 0.0F, 0.0F));

		class_5610 cube_r14 = foot.method_32117("cube_r14", class_5606.method_32108().method_32101(40, 62).method_32098(-1.0F, -2.0F, -2.0F, 3.0F, 2.0F, 3.0F, new class_5605(0.06F)), class_5603.method_32091(-0.52F, 3.1938F, -0.5916F, 1.1781F, 0.0F, 0.0F));
		// 128 and 128 are the texture width and height. The largest texture corners used above,
		// (44, 75) and (45, 76), fall inside them.
		return class_5607.method_32110(modelData, 128, 128);
	}

	@Override
	public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
		// Passes matrices, light, overlay and colour through unchanged. Any per-part posing has to
		// be done on base's children before this is called.
		base.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
	}
}
