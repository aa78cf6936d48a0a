/*
 * Defines and draws a client-side block model whose whole shape hangs under one root child, group,
 * with three rod parts nested inside it. getTexturedModelData gives group its stacked boxes, four
 * rotated pieces and the three rods, and each rod carries one rotated child holding two bars. The
 * constructor resolves group from the root and then the rods from group, so those names must
 * match. The angle hook is empty, and render draws only group, which carries every nested part
 * with it.
 */
package fr.torrovio.model.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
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
public class ModelVaporator extends class_583<class_1297> {
	/**
	 * Parent of every other part, so drawing or moving it affects the rods and rotated pieces too.
	 */
	private final class_630 group;
	private final class_630 tige;
	private final class_630 tige2;
	private final class_630 tige3;

	/**
	 * The rods are looked up on group, not on the root, because getTexturedModelData adds them as
	 * children of group.
	 */
	public ModelVaporator(class_630 root) {this.group = root.method_32086("group");
		this.tige = this.group.method_32086("tige");
		this.tige2 = this.group.method_32086("tige2");
		this.tige3 = this.group.method_32086("tige3");
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();

		// A 7x7 core spans y -18 to 21, ringed by 11x11 bands and a 13x13 base plate at y 21 to
		// 22, and topped by 5x5 rings, a 4x4 block and a thin mast ending at y -63. A positive
		// dilation enlarges a box and a negative one shrinks it. The pivot (4, 2.025, -8) shifts
		// every box: for example, the base plate's x -10.5 to 2.5 becomes -6.5 to 6.5, and its z
		// 1.5 to 14.5 becomes -6.5 to 6.5.
		class_5610 group = modelPartData.method_32117("group",
		   class_5606.method_32108()
				.method_32101(72, 28).method_32098(-8.5F, 16.25F, 3.5F, 9.0F, 2.0F, 9.0F, new class_5605(0.2F))
				.method_32101(72, 14).method_32098(-8.5F, 10.425F, 3.5F, 9.0F, 5.0F, 9.0F, new class_5605(0.0F))
				.method_32101(28, 35).method_32098(-9.5F, -8.25F, 2.5F, 11.0F, 6.0F, 11.0F, new class_5605(0.0F))
				.method_32101(32, 104).method_32098(-9.55F, -11.3F, 2.45F, 11.0F, 3.0F, 11.0F, new class_5605(-0.2F))
				.method_32101(44, 52).method_32098(-9.375F, -13.15F, 2.625F, 11.0F, 2.0F, 11.0F, new class_5605(-0.2F))
				.method_32101(0, 65).method_32098(-9.375F, -14.9F, 2.625F, 11.0F, 2.0F, 11.0F, new class_5605(-0.2F))
				.method_32101(28, 14).method_32098(-9.5F, -1.3F, 2.5F, 11.0F, 10.0F, 11.0F, new class_5605(0.0F))
				.method_32101(28, 0).method_32098(-10.5F, 21.0F, 1.5F, 13.0F, 1.0F, 13.0F, new class_5605(0.0F))
				.method_32101(0, 52).method_32098(-9.5F, 19.0F, 2.5F, 11.0F, 2.0F, 11.0F, new class_5605(0.0F))
				.method_32101(24, 78).method_32098(-6.5F, -20.95F, 5.5F, 5.0F, 3.0F, 5.0F, new class_5605(0.2F))
				.method_32101(44, 79).method_32098(-6.5F, -24.95F, 5.5F, 5.0F, 3.0F, 5.0F, new class_5605(0.2F))
				.method_32101(64, 79).method_32098(-6.5F, -28.7F, 5.5F, 5.0F, 3.0F, 5.0F, new class_5605(0.2F))
				.method_32101(80, 0).method_32098(-6.5F, -32.45F, 5.5F, 5.0F, 3.0F, 5.0F, new class_5605(0.2F))
				.method_32101(24, 86).method_32098(-6.5F, -34.7F, 5.5F, 5.0F, 2.0F, 5.0F, new class_5605(0.4F))
				.method_32101(86, 65).method_32098(-6.0F, -39.0F, 6.0F, 4.0F, 4.0F, 4.0F, new class_5605(0.0F))
				.method_32101(84, 79).method_32098(-5.0F, -57.0F, 7.0F, 2.0F, 18.0F, 2.0F, new class_5605(0.0F))
				.method_32101(44, 87).method_32098(-5.0F, -63.0F, 7.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
				.method_32101(87, 74).method_32098(-4.5F, -61.0F, 7.5F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F))
				.method_32101(0, 0).method_32098(-7.5F, -18.0F, 4.5F, 7.0F, 39.0F, 7.0F, new class_5605(0.0F))
				.method_32101(72, 39).method_32098(-6.0F, -30.0F, 6.0F, 4.0F, 9.0F, 4.0F, new class_5605(0.0F))
				.method_32101(88, 47).method_32098(-5.0F, -20.525F, 3.35F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
				.method_32101(68, 91).method_32098(-5.75F, -24.525F, 4.35F, 2.0F, 2.0F, 1.0F, new class_5605(0.0F))
				.method_32101(88, 51).method_32098(-5.0F, -20.525F, 10.65F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
				.method_32101(92, 82).method_32098(-5.75F, -24.525F, 10.65F, 2.0F, 2.0F, 1.0F, new class_5605(0.0F))
				.method_32101(92, 89).method_32098(-7.75F, -27.025F, 7.5F, 1.0F, 1.0F, 1.0F, new class_5605(0.0F))
				.method_32101(92, 91).method_32098(-1.25F, -27.025F, 7.5F, 1.0F, 1.0F, 1.0F, new class_5605(0.0F))
				.method_32101(74, 91).method_32098(-4.5F, -6.7F, 0.825F, 1.0F, 1.0F, 2.0F, new class_5605(0.0F))
				.method_32101(92, 73).method_32098(-4.525F, -6.7F, 13.175F, 1.0F, 1.0F, 2.0F, new class_5605(0.0F)),
		class_5603.method_32090(4.0F, 2.025F, -8.0F));

		// Two 1x1x2 nubs turned -1.5708 radians (-90 degrees) about Y. Like every child here, its
		// pivot is measured from group's pivot.
		group.method_32117("cube_r1", class_5606.method_32108()
				.method_32101(92, 79).method_32098(-0.5F, -1.0F, 5.1F, 1.0F, 1.0F, 2.0F, new class_5605(0.0F))
				.method_32101(92, 76).method_32098(-0.5F, -1.0F, -7.25F, 1.0F, 1.0F, 2.0F, new class_5605(0.0F)),
		class_5603.method_32091(-4.075F, -5.7F, 8.075F, 0.0F, -1.5708F, 0.0F));

		// cube_r2 to cube_r4 are flat 4x3 plates with zero depth. Pivot y -45 plus box y -18
		// places them at y -63 to -60 in group space, beside the top of the mast. They are turned
		// -90, -45 and +45 degrees about Y.
		group.method_32117("cube_r2", class_5606.method_32108()
				.method_32101(88, 58).method_32098(0.0F, -18.0F, 1.0F, 4.0F, 3.0F, 0.0F, new class_5605(0.0F)),
		class_5603.method_32091(-3.0F, -45.0F, 9.0F, 0.0F, -1.5708F, 0.0F));

		group.method_32117("cube_r3", class_5606.method_32108()
				.method_32101(88, 61).method_32098(-4.0F, -18.0F, 1.0F, 4.0F, 3.0F, 0.0F, new class_5605(0.0F)),
		class_5603.method_32091(-4.25F, -45.0F, 6.325F, 0.0F, -0.7854F, 0.0F));

		group.method_32117("cube_r4", class_5606.method_32108()
				.method_32101(88, 55).method_32098(0.0F, -18.0F, 1.0F, 4.0F, 3.0F, 0.0F, new class_5605(0.0F)),
		class_5603.method_32091(-3.75F, -45.0F, 6.325F, 0.0F, 0.7854F, 0.0F));

		// Each rod is a 2x37x2 column with a cap, a 1x1 tip and two overlapping 2x2x2 boxes shrunk
		// by 0.4 and 0.6. The pivot (-4, 21.725, 8) cancels group's X and Z offsets of (4, -8), so
		// the rod's x 8 to 10 and z -10 to -8 are measured from the block's centre line.
		class_5610 tige = group.method_32117("tige",
		   class_5606.method_32108()
				.method_32101(0, 78).method_32098(8.0F, -40.225F, -10.0F, 2.0F, 37.0F, 2.0F, new class_5605(0.0F))
				.method_32101(44, 91).method_32098(8.0F, -41.475F, -10.0F, 2.0F, 1.0F, 2.0F, new class_5605(0.0F))
				.method_32101(80, 91).method_32098(8.5F, -40.975F, -9.5F, 1.0F, 1.0F, 1.0F, new class_5605(0.0F))
				.method_32101(52, 87).method_32098(8.0F, -42.725F, -10.0F, 2.0F, 2.0F, 2.0F, new class_5605(-0.4F))
				.method_32101(60, 87).method_32098(8.0F, -42.725F, -10.0F, 2.0F, 2.0F, 2.0F, new class_5605(-0.6F)),
		class_5603.method_32090(-4.0F, 21.725F, 8.0F));

		// Two 6x2x1 bars turned 45 degrees about Y at pivot (10.25, -30.75, -11). One spans box y
		// -2 to 0 and the other 25.275 to 27.275, which puts them 27.275 apart along the rod.
		tige.method_32117("cube_r5",
		class_5606.method_32108()
				.method_32101(14, 49).method_32098(-9.0F, -2.0F, 0.0F, 6.0F, 2.0F, 1.0F, new class_5605(0.2F))
				.method_32101(0, 46).method_32098(-9.0F, 25.275F, 0.0F, 6.0F, 2.0F, 1.0F, new class_5605(0.2F)),
		class_5603.method_32091(10.25F, -30.75F, -11.0F, 0.0F, 0.7854F, 0.0F));

		// Same boxes as tige mirrored across X, at x -10 to -8, with the same pivot.
		class_5610 tige2 = group.method_32117("tige2",
		   class_5606.method_32108()
				.method_32101(8, 78).method_32098(-10.0F, -40.225F, -10.0F, 2.0F, 37.0F, 2.0F, new class_5605(0.0F))
				.method_32101(52, 91).method_32098(-10.0F, -41.475F, -10.0F, 2.0F, 1.0F, 2.0F, new class_5605(0.0F))
				.method_32101(92, 85).method_32098(-9.5F, -40.975F, -9.5F, 1.0F, 1.0F, 1.0F, new class_5605(0.0F))
				.method_32101(68, 87).method_32098(-10.0F, -42.725F, -10.0F, 2.0F, 2.0F, 2.0F, new class_5605(-0.4F))
				.method_32101(76, 87).method_32098(-10.0F, -42.725F, -10.0F, 2.0F, 2.0F, 2.0F, new class_5605(-0.6F)),
		class_5603.method_32090(-4.0F, 21.725F, 8.0F));

		// Mirror of cube_r5: X is flipped and the turn is -45 degrees.
		tige2.method_32117("cube_r6",
		class_5606.method_32108()
				.method_32101(80, 8).method_32098(3.0F, -2.0F, 0.0F, 6.0F, 2.0F, 1.0F, new class_5605(0.2F))
				.method_32101(14, 46).method_32098(3.0F, 25.275F, 0.0F, 6.0F, 2.0F, 1.0F, new class_5605(0.2F)),
		class_5603.method_32091(-10.25F, -30.75F, -11.0F, 0.0F, -0.7854F, 0.0F));

		// Same boxes as tige2, but pivoted at (-3.75, 21.725, 6) and turned 2.3562 radians (135
		// degrees) about Y. This puts it at a different spot around the core from tige and tige2.
		class_5610 tige3 = group.method_32117("tige3",
		   class_5606.method_32108()
				.method_32101(16, 78).method_32098(-10.0F, -40.225F, -10.0F, 2.0F, 37.0F, 2.0F, new class_5605(0.0F))
				.method_32101(60, 91).method_32098(-10.0F, -41.475F, -10.0F, 2.0F, 1.0F, 2.0F, new class_5605(0.0F))
				.method_32101(92, 87).method_32098(-9.5F, -40.975F, -9.5F, 1.0F, 1.0F, 1.0F, new class_5605(0.0F))
				.method_32101(88, 39).method_32098(-10.0F, -42.725F, -10.0F, 2.0F, 2.0F, 2.0F, new class_5605(-0.4F))
				.method_32101(88, 43).method_32098(-10.0F, -42.725F, -10.0F, 2.0F, 2.0F, 2.0F, new class_5605(-0.6F)),
		class_5603.method_32091(-3.75F, 21.725F, 6.0F, 0.0F, 2.3562F, 0.0F));

		// Same bars and local turn as cube_r6, but as a child of tige3 it also takes on tige3's
		// 135-degree turn.
		tige3.method_32117("cube_r7",
		class_5606.method_32108()
				.method_32101(80, 11).method_32098(3.0F, -2.0F, 0.0F, 6.0F, 2.0F, 1.0F, new class_5605(0.2F))
				.method_32101(0, 49).method_32098(3.0F, 25.275F, 0.0F, 6.0F, 2.0F, 1.0F, new class_5605(0.2F)),
		class_5603.method_32091(-10.25F, -30.75F, -11.0F, 0.0F, -0.7854F, 0.0F));

		// Every UV offset given above points into this 128 by 128 texture sheet.
		return class_5607.method_32110(modelData, 128, 128);
	}

	/**
	 * Left empty, so every part keeps its built pose.
	 */
	@Override
	public void method_2819(class_1297 entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {}

	@Override
	public void method_2828(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
		// The rods and rotated pieces are drawn through group as its descendants.
		group.method_22699(matrices, vertexConsumer, light, overlay, red, green, blue, alpha);
	}
}
