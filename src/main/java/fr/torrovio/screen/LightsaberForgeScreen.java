/*
 * Draws the forge panel centred in the window, an exit button on top of it, and an enlarged,
 * tilted icon of the lightsaber the handler would build from the current parts. Each method
 * recomputes the panel's top-left corner from the window size and the panel size set in the
 * constructor, so all positions stay relative to that corner. A left click inside the button's
 * 16x16 box plays a click sound and closes the screen. All other clicks go to the default
 * handling.
 */
package fr.torrovio.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_465;
import net.minecraft.class_7833;

/**
 * Client-side HandledScreen for the Lightsaber Forge.
 *
 * <h3>Slot layout:</h3>
 * <pre>
 *  Slot 0 → Crystal    (27,56)
 *  Slot 1 → Pommel     (45,56)
 *  Slot 2 → Grip       (63,56)
 *  Slot 3 → Activator  (81,56)
 *  Slot 4 → Emitter    (99,56)
 *  [5]    → Result output (125,56)
 * </pre>
 */
@Environment(EnvType.CLIENT)
public class LightsaberForgeScreen extends class_465<LightsaberForgeScreenHandler> {

	/**
	 * Used both for the full background, drawn from its top-left corner, and as the sheet that
	 * holds the exit-button sprite.
	 */
	private static final class_2960 TEXTURE = class_2960.method_43902(
		"original-trilogy",
		"textures/gui/blaster_workbench/blaster_workbench_light_blue.png"
	);

	/**
	 * The exit sprite is the 16x16 region at (0,156) of the texture, just below the 156-pixel-high
	 * background. It is drawn at offset (131,7) from the panel's top-left corner.
	 */
	private static final int EXIT_W   = 16;
	private static final int EXIT_H   = 16;
	private static final int EXIT_U   = 0;
	private static final int EXIT_V   = 156;
	private static final int EXIT_REL_X = 131;
	private static final int EXIT_REL_Y = 7;

	public LightsaberForgeScreen(
		LightsaberForgeScreenHandler handler, class_1661 inventory, class_2561 title) {
		super(handler, inventory, title);
		// Panel size 168x156; every centring formula below subtracts these from the window size.
		this.field_2792 = 168;
		this.field_2779 = 156;
	}

	// No title / inventory label
	@Override protected void method_25426() {
		super.method_25426();
		// Set after super.method_25426() so that any positions the base initialisation assigns are
		// overwritten. 1000 lies far outside the 168x156 panel.
		this.field_25267 = 1000;
		this.field_25268 = 1000;
		this.field_25269 = 1000;
		this.field_25270 = 1000;
	}

	// ── Rendering ────────────────────────────────────────────────────────────

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		// The exit button and preview are drawn after the base render and method_2380, so they
		// appear over anything those draw.
		super.method_25394(context, mouseX, mouseY, delta);
		this.method_2380(context, mouseX, mouseY);
		this.renderExitButton(context, mouseX, mouseY);
		this.renderLightsaberPreview(context);
	}

	@Override
	protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
		// Example: a 427x240 window gives x = (427 - 168) / 2 = 129 and y = (240 - 156) / 2 = 42,
		// using integer division.
		int x = (this.field_22789 - this.field_2792) / 2;
		int y = (this.field_22790 - this.field_2779) / 2;
		context.method_25302(TEXTURE, x, y, 0, 0, this.field_2792, this.field_2779);
	}

	private void renderExitButton(class_332 context, int mouseX, int mouseY) {
		int x = (this.field_22789 - this.field_2792) / 2;
		int y = (this.field_22790 - this.field_2779) / 2;
		int btnX = x + EXIT_REL_X;
		int btnY = y + EXIT_REL_Y;
		// Uses the same half-open box as the click test in method_25402, so the hovered area and
		// the clickable area match exactly.
		boolean isHovered = mouseX >= btnX && mouseX < btnX + EXIT_W
			&& mouseY >= btnY && mouseY < btnY + EXIT_H;
		// Hovering only nudges the drawn sprite one pixel up and left. The hit box stays at the
		// unshifted position.
		if (isHovered) { btnX -= 1; btnY -= 1; }
		context.method_25302(TEXTURE, btnX, btnY, EXIT_U, EXIT_V, EXIT_W, EXIT_H);
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		int x = (this.field_22789 - this.field_2792) / 2;
		int y = (this.field_22790 - this.field_2779) / 2;
		int btnX = x + EXIT_REL_X;
		int btnY = y + EXIT_REL_Y;
		// Button 0 is the left mouse button. With the 427x240 example, clicks with x in 260..275
		// and y in 49..64 hit the button.
		if (button == 0
			&& mouseX >= btnX && mouseX < btnX + EXIT_W
			&& mouseY >= btnY && mouseY < btnY + EXIT_H) {
			// Play a local click sound and close the screen
			this.field_22787.field_1724.method_5783(
				class_3417.field_15015.comp_349(), 1.0F, 1.0F);
			// Returning true consumes the click, so the slot handling in super never sees it.
			this.method_25419();
			return true;
		}
		return super.method_25402(mouseX, mouseY, button);
	}

	private void renderLightsaberPreview(class_332 context) {
		// Build a client-side lightsaber stack from inventory parts for display
		class_1799 previewStack = field_2797.buildLightsaberStack(true);
		if (previewStack.method_7960()) return;

		int x = (this.field_22789 - this.field_2792) / 2;
		int y = (this.field_22790 - this.field_2779) / 2;
		// Pivot at (71,27) from the panel's top-left corner.
		int centerX = x + 23 + 48; // roughly around slot area mid
		int centerY = y + 7 + 20;

		// The push and pop pair confines the translation, the 2x scale and the 45-degree rotation
		// to this icon. The z of 100 lifts it above the background. Drawing at (-8,-8) centres the
		// 16x16 icon on the pivot, so it covers 32x32 after scaling.
		context.method_51448().method_22903();
		context.method_51448().method_46416(centerX, centerY, 100);
		context.method_51448().method_22905(2.0f, 2.0f, 2.0f);
		context.method_51448().method_22907(class_7833.field_40718.rotationDegrees(45.0F));

		// Render 2D item icon.
		context.method_51427(previewStack, -8, -8);

		context.method_51448().method_22909();
	}

	@Override
	protected boolean method_2381(double mouseX, double mouseY, int left, int top, int button) {
		// Delegates unchanged to the base behaviour.
		return super.method_2381(mouseX, mouseY, left, top, button);
	}
}
