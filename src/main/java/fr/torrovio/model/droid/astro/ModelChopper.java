/*
 * Defines a client-only droid model with two legs, two feet, a body and a head topped by a small
 * rotated cap. getTexturedModelData builds the part tree once as data, and the constructor then
 * pulls the same named parts back out of a baked root, so every name string used in the builder
 * must match the one looked up. All parts hang from r5, so rendering goes only through r5 and the
 * hierarchy carries the transforms down. No per-frame posing is applied, so the pose is whatever
 * the builder fixed.
 */
package fr.torrovio.model.droid.astro;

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
public class ModelChopper extends class_583<class_1297> {
	/**
	 * Root of the hierarchy; every other part's offset is relative to r5, or to body for head.
	 */
	private final class_630 r5;
	private final class_630 leftfoot;
	private final class_630 leftleg;
	private final class_630 rightfoot;
	private final class_630 rightleg;
	private final class_630 body;
	private final class_630 head;

	/**
	 * Expects root to contain an r5 child shaped as in getTexturedModelData; head is looked up
	 * under body, not r5, because the builder nests it there, so a lookup under another parent or
	 * with another name would not find it.
	 */
	public ModelChopper(class_630 root) {
		this.r5 = root.method_32086("r5");
		this.leftfoot = r5.method_32086("leftfoot");
		this.leftleg = r5.method_32086("leftleg");
		this.rightfoot = r5.method_32086("rightfoot");
		this.rightleg = r5.method_32086("rightleg");
		this.body = r5.method_32086("body");
		this.head = body.method_32086("head");
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		// r5 has no cubes of its own; its pivot at y 24 places the rest, so body at -10.7 sits at
		// 24 - 10.7 = 13.3 and head a further -2.7 up at 10.6.
		class_5610 r5 = modelPartData.method_32117("r5", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, -3.5F));
		class_5610 leftfoot = r5.method_32117("leftfoot", class_5606.method_32108()
				.method_32101(40, 43).method_32098(-2.2F, -0.2F, -1.8651F, 1.0F, 3.0F, 6.0F, new class_5605(0.1F))
				.method_32101(16, 52).method_32098(-1.45F, 0.05F, -1.3651F, 3.0F, 4.0F, 5.0F, new class_5605(0.1F))
				.method_32101(36, 0).method_32098(-1.2F, 3.2F, -2.8651F, 3.0F, 1.0F, 8.0F, new class_5605(0.06F))
				.method_32101(36, 26).method_32098(-1.2F, 2.8F, -2.3651F, 3.0F, 2.0F, 7.0F, new class_5605(-0.3F)), class_5603.method_32090(5.45F, -4.55F, 2.3651F));
		// Each foot's two cube_r pieces are the same 2x2x4 block tilted by -1.1781 and +1.1781
		// radians (about 67.5 degrees each way) about X, giving two opposite slopes; the -0.005
		// inflation makes them very slightly smaller.
		leftfoot.method_32117("cube_r1", class_5606.method_32108().method_32101(60, 52).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 4.0F,
				new class_5605(-0.005F)), class_5603.method_32091(0.65F, 1.6392F, 2.2698F, -1.1781F, 0.0F, 0.0F));
		leftfoot.method_32117("cube_r2", class_5606.method_32108().method_32101(58, 16).method_32098(-1.0F, -2.0F, -3.0F, 2.0F, 2.0F, 4.0F,
				new class_5605(-0.005F)), class_5603.method_32091(0.65F, 1.6392F, 0.0F, 1.1781F, 0.0F, 0.0F));
		r5.method_32117("leftleg", class_5606.method_32108().method_32101(48, 53)
				.method_32098(-1.0F, -2.05F, 2.0F, 2.0F, 4.0F, 4.0F, new class_5605(0.1F))
				.method_32101(56, 42).method_32098(-1.0F, 1.2F, 2.5F, 2.0F, 5.0F, 3.0F, new class_5605(0.0F))
				.method_32101(58, 10).method_32098(-1.0F, 4.7F, 2.0F, 2.0F, 1.0F, 4.0F, new class_5605(0.1F)), class_5603.method_32090(5.5F, -10.7F, -0.5F));
		// Mirrors leftfoot across x (pivot -5.45 against 5.45), with its 1x3x6 side plate moved to
		// the opposite face at x 1.2.
		class_5610 rightfoot = r5.method_32117("rightfoot", class_5606.method_32108()
				.method_32101(20, 43).method_32098(-1.8F, 2.8F, -3.5F, 3.0F, 2.0F, 7.0F, new class_5605(-0.3F))
				.method_32101(36, 9).method_32098(-1.8F, 3.2F, -4.0F, 3.0F, 1.0F, 8.0F, new class_5605(0.06F))
				.method_32101(32, 53).method_32098(-1.55F, 0.05F, -2.5F, 3.0F, 4.0F, 5.0F, new class_5605(0.1F))
				.method_32101(1, 52).method_32098(1.2F, -0.2F, -3.0F, 1.0F, 3.0F, 6.0F, new class_5605(0.1F)), class_5603.method_32090(-5.45F, -4.55F, 3.5F));
		rightfoot.method_32117("cube_r3", class_5606.method_32108().method_32101(0, 62).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 4.0F,
				new class_5605(-0.005F)), class_5603.method_32091(-0.65F, 1.6392F, 1.1349F, -1.1781F, 0.0F, 0.0F));
		rightfoot.method_32117("cube_r4", class_5606.method_32108().method_32101(16, 61).method_32098(-1.0F, -2.0F, -3.0F, 2.0F, 2.0F, 4.0F,
				new class_5605(-0.005F)), class_5603.method_32091(-0.65F, 1.6392F, -1.1349F, 1.1781F, 0.0F, 0.0F));
		r5.method_32117("rightleg", class_5606.method_32108().method_32101(56, 26)
				.method_32098(-1.0F, -2.05F, -2.0F, 2.0F, 4.0F, 4.0F, new class_5605(0.1F))
				.method_32101(58, 0).method_32098(-1.0F, 1.2F, -1.5F, 2.0F, 5.0F, 3.0F, new class_5605(0.0F))
				.method_32101(60, 58).method_32098(-1.0F, 4.7F, -2.0F, 2.0F, 1.0F, 4.0F, new class_5605(0.1F)), class_5603.method_32090(-5.5F, -10.7F, 3.5F));
		// Stacks a 9x7x9 trunk over two narrowing layers (7x1x7, then 5x2x5) with an 8x2x8 rim
		// above; head is attached to this part, so turning body would carry the head with it.
		class_5610 body = r5.method_32117("body", class_5606.method_32108()
				.method_32101(0, 0).method_32098(-4.5F, -2.2F, -4.5F, 9.0F, 7.0F, 9.0F, new class_5605(0.0F))
				.method_32101(0, 35).method_32098(-3.5F, 4.7F, -3.5F, 7.0F, 1.0F, 7.0F, new class_5605(0.0F))
				.method_32101(25, 83).method_32098(-2.5F, 5.7F, -2.5F, 5.0F, 2.0F, 5.0F, new class_5605(0.0F))
				.method_32101(42, 70).method_32098(-4.0F, -3.3F, -4.0F, 8.0F, 2.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -10.7F, 3.5F));
		class_5610 head = body.method_32117("head", class_5606.method_32108()
				.method_32101(0, 20).method_32098(-4.5F, -6.0F, -4.5F, 9.0F, 6.0F, 9.0F, new class_5605(0.0F))
				.method_32101(12, 62).method_32098(-0.5F, -9.6F, -0.5F, 1.0F, 7.0F, 1.0F, new class_5605(0.0F))
				.method_32101(72, 41).method_32098(1.5F, -3.35F, -4.65F, 1.0F, 1.0F, 2.0F, new class_5605(0.0F))
				.method_32101(72, 44).method_32098(-0.5F, -3.35F, -5.15F, 1.0F, 1.0F, 2.0F, new class_5605(0.0F))
				.method_32101(66, 41).method_32098(-2.5F, -3.35F, -5.15F, 1.0F, 1.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -2.7F, 0.0F));
		// Flat 4x1x4 plate above the head, turned -0.7854 radians (45 degrees) about Y so it sits
		// as a diamond over the square head.
		head.method_32117("cube_r5", class_5606.method_32108().method_32101(31, 37)
				.method_32098(-2.0F, -2.0F, -2.0F, 4.0F, 1.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -5.6F, 0.0F, 0.0F, -0.7854F, 0.0F));
		// The UV offsets passed to method_32101 above assume this 128 by 128 size; a smaller
		// texture would push regions such as the one at (25, 83) out of range.
		return class_5607.method_32110(modelData, 128, 128);
	}

	/**
	 * Left empty, so movement and head angles never change any part and the model keeps its built
	 * pose.
	 */
	@Override
	public void method_2819(class_1297 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, 
			float headPitch) {}

	@Override
	public void method_2828(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green,
			float blue, float alpha) {
		// Only r5 is drawn, and its nested parts are rendered with it; the other fields are not
		// drawn separately, so drawing them here as well would render them twice.
		r5.method_22699(matrices, vertexConsumer, light, overlay, red, green, blue, alpha);
	}
}
