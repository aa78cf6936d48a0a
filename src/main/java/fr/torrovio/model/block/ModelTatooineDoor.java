/*
 * Defines and draws a client-side block model made of a fixed frame and a separate door part that
 * slides along X. getTexturedModelData builds both as named children of the root, and the
 * constructor finds them by those names. The constructor also stores the door's starting pivot X,
 * which setDoorSlide offsets from. Render draws the frame and then the door.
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
public class ModelTatooineDoor extends class_583<class_1297> {
	private final class_630 group;
	private final class_630 door;
	/**
	 * Read once in the constructor, so setDoorSlide always offsets from the built position and
	 * repeated calls do not add up.
	 */
	private final float doorPivotX;

	public ModelTatooineDoor(class_630 root) {
		// These names must match the root children created in getTexturedModelData.
		this.group = root.method_32086("group");
		this.door = root.method_32086("door");
		this.doorPivotX = this.door.field_3657;
	}

	public void setDoorSlide(float pixels) {
		// The slide is absolute: 0 restores the built pivot of 6, and 14 gives 6 - 14 = -8,
		// shifting the door by its full width toward negative X.
		this.door.field_3657 = this.doorPivotX - pixels;
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();

		// Bars of width 16 at y 7 and y -24, with 30-tall posts at x 7 and x -8 filling y -23 to 7
		// between them.
		class_5610 group = modelPartData.method_32117("group",
		   class_5606.method_32108()
					.method_32101(0, 32)
              .method_32098(-8.0F, 7.0F, -3.5F, 16.0F, 1.0F, 7.0F, new class_5605(0.0F))
              .method_32101(32, 0)
              .method_32098(-8.0F, -24.0F, -3.5F, 16.0F, 1.0F, 7.0F, new class_5605(0.0F))
              .method_32101(0, 40)
              .method_32098(7.0F, -23.0F, -3.5F, 1.0F, 30.0F, 7.0F, new class_5605(0.0F))
              .method_32101(16, 40)
              .method_32098(-8.0F, -23.0F, -3.5F, 1.0F, 30.0F, 7.0F, new class_5605(0.0F)),
       class_5603.method_32090(0.0F, 16.0F, 0.0F));

		// cube_r1 to cube_r4 are corner pieces turned ±0.7854 radians (45 degrees) about Z, shrunk
		// by a -0.01 dilation.
		group.method_32117("cube_r1",
		   class_5606.method_32108()
					.method_32101(46, 26)
              .method_32098(-1.0F, 0.0F, 0.0F, 4.0F, 2.0F, 7.0F, new class_5605(-0.01F)),
       class_5603.method_32091(-7.7F, -22.3F, -3.5F, 0.0F, 0.0F, -0.7854F));

		group.method_32117("cube_r2",
		   class_5606.method_32108()
					.method_32101(32, 40)
              .method_32098(-3.0F, 0.0F, 0.0F, 4.0F, 2.0F, 7.0F, new class_5605(-0.01F)),
       class_5603.method_32091(7.7F, -22.3F, -3.5F, 0.0F, 0.0F, 0.7854F));

		group.method_32117("cube_r3",
		   class_5606.method_32108()
					.method_32101(32, 17)
              .method_32098(-1.0F, -2.0F, 0.0F, 4.0F, 2.0F, 7.0F, new class_5605(-0.01F)),
       class_5603.method_32091(-7.7F, 6.3F, -3.5F, 0.0F, 0.0F, 0.7854F));

		group.method_32117("cube_r4",
		   class_5606.method_32108()
					.method_32101(32, 8)
              .method_32098(-3.0F, -2.0F, 0.0F, 4.0F, 2.0F, 7.0F, new class_5605(-0.01F)),
       class_5603.method_32091(7.7F, 6.3F, -3.5F, 0.0F, 0.0F, -0.7854F));

		// Because the door is a root child rather than a child of group, moving its pivot leaves
		// the frame in place.
		modelPartData.method_32117("door",
		   class_5606.method_32108()
					.method_32101(0, 0)
              .method_32098(-13.0F, -29.0F, 0.0F, 14.0F, 30.0F, 2.0F, new class_5605(0.0F)),
       class_5603.method_32090(6.0F, 22.0F, -1.0F));

		return class_5607.method_32110(modelData, 128, 128);
	}

	@Override
	public void method_2819(class_1297 entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {}

	@Override
	public void method_2828(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
		// The frame is drawn first, then the door, with the same matrices, light and colour.
		group.method_22699(matrices, vertexConsumer, light, overlay, red, green, blue, alpha);
		door.method_22699(matrices, vertexConsumer, light, overlay, red, green, blue, alpha);
	}
}
