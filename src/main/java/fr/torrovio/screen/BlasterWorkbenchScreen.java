/*
 * Client screen for the blaster workbench. Each frame it draws the 168x156 frame from one texture,
 * then a spinning 3D preview of the result stack (or the input item when there is no result), then
 * an exit button cut from the same texture. method_25394 sets that draw order and advances
 * spinAngle. method_25402 checks for the exit-button click before passing other clicks to the base
 * screen. Each method recomputes the frame position from the screen size.
 */
package fr.torrovio.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_308;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_4608;
import net.minecraft.class_465;
import net.minecraft.class_7833;
import net.minecraft.class_811;

@Environment(EnvType.CLIENT)
public class BlasterWorkbenchScreen extends class_465<BlasterWorkbenchScreenHandler> {
    /**
     * The exit button sprite sits in this same texture at v = 156, just below the 156-pixel-tall
     * frame.
     */
    private static final class_2960 TEXTURE = class_2960.method_43902("original-trilogy", "textures/gui/blaster_workbench/blaster_workbench_light_blue.png");

    private static final int FRAME_WIDTH = 168;
    private static final int FRAME_HEIGHT = 156;

    /**
     * Button and preview coordinates are relative to the frame's top-left corner.
     */
    private static final int EXIT_BTN_X = 131;
    private static final int EXIT_BTN_Y = 7;
    private static final int EXIT_BTN_SIZE = 16;
    private static final int EXIT_BTN_TEX_U = 0;
    private static final int EXIT_BTN_TEX_V = 156;

    /**
     * Preview area; the item is drawn at its center, frame-relative (23 + 48, 7 + 20) = (71, 27).
     */
    private static final int PREVIEW_X = 23;
    private static final int PREVIEW_Y = 7;
    private static final int PREVIEW_W = 96;
    private static final int PREVIEW_H = 41;

    /**
     * Rotation in degrees; it grows without bound as frames pass.
     */
    private float spinAngle = 0f;

    public BlasterWorkbenchScreen(BlasterWorkbenchScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        this.field_2792 = FRAME_WIDTH;
        this.field_2779 = FRAME_HEIGHT;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        this.field_25267 = 1000;
        this.field_25268 = 1000;
        this.field_25269 = 1000;
        this.field_25270 = 1000;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Order matters: background first (the base render draws it), then slots. The preview and
        // exit button go over those, and tooltips come last so they stay on top.
        super.method_25394(context, mouseX, mouseY, delta);
        // Advances one degree per unit of delta, so a frame with delta 0.5 turns the preview 0.5°.
        this.spinAngle += delta * 1.0f;
        this.renderBlasterPreview(context);
        this.renderExitButton(context, mouseX, mouseY);
        this.method_2380(context, mouseX, mouseY);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        // Centers the frame: a screen 400 wide gives x = (400 - 168) / 2 = 116.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;
        context.method_25302(TEXTURE, x, y, 0, 0, FRAME_WIDTH, FRAME_HEIGHT);
    }

    private void renderExitButton(class_332 context, int mouseX, int mouseY) {
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;
        int btnX = x + EXIT_BTN_X;
        int btnY = y + EXIT_BTN_Y;
        boolean hovered = isInRect(mouseX, mouseY, btnX, btnY, EXIT_BTN_SIZE, EXIT_BTN_SIZE);
        // On hover, the sprite is drawn one pixel up and to the left.
        int offset = hovered ? -1 : 0;
        context.method_25302(TEXTURE, btnX + offset, btnY + offset, EXIT_BTN_TEX_U, EXIT_BTN_TEX_V, EXIT_BTN_SIZE, EXIT_BTN_SIZE);
    }

    private boolean isInRect(int mx, int my, int x, int y, int w, int h) {
        // Half-open bounds: with x = 10 and w = 16, columns 10 to 25 match and column 26 does not.
        return mx >= x && mx < x + w && my >= y && my < y + h;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;
        int btnX = x + EXIT_BTN_X;
        int btnY = y + EXIT_BTN_Y;
        // Only button 0 counts. Coordinates are truncated to int before the same hit test the
        // hover highlight uses.
        if (button == 0 && isInRect((int)mouseX, (int)mouseY, btnX, btnY, EXIT_BTN_SIZE, EXIT_BTN_SIZE)) {
            // The sound plays only when both the client and its field_1724 are non-null.
            if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                this.field_22787.field_1724.method_5783(class_3417.field_15015.comp_349(), 1.0F, 1.0F);
            }
            // Returning true keeps the base class from also handling this click.
            method_25419();
            return true;
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    private void renderBlasterPreview(class_332 context) {
        // The result stack takes priority, then the input slot; if both are empty, nothing is
        // drawn.
        class_1799 preview = this.field_2797.getResultStack();
        if (preview.method_7960()) {
            class_1799 inputStack = this.field_2797.getInputInventory().method_5438(BlasterWorkbenchInventory.SLOT_INPUT);
            if (!inputStack.method_7960()) {
                preview = inputStack;
            }
        }
        if (preview.method_7960()) {
            return;
        }

        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        int centerX = x + PREVIEW_X + PREVIEW_W / 2;
        int centerY = y + PREVIEW_Y + PREVIEW_H / 2;

        context.method_51448().method_22903();
        // z=150 lifts the item above the slot layer. Scale 36 sets the item size in GUI pixels; y
        // is negated because the GUI's y axis points down while the model's points up.
        context.method_51448().method_46416(centerX, centerY, 150.0f);
        context.method_51448().method_22905(36.0f, -36.0f, 36.0f);

        // Fixed 20° tilt about field_40714, then the growing spin about field_40716.
        context.method_51448().method_22907(class_7833.field_40714.rotationDegrees(20f));
        context.method_51448().method_22907(class_7833.field_40716.rotationDegrees(spinAngle));

        class_308.method_24210();

        this.field_22787.method_1480().method_23178(
                preview,
                class_811.field_4317,
                15728880, // light
                class_4608.field_21444,
                context.method_51448(),
                this.field_22787.method_22940().method_23000(),
                this.field_22787.field_1687,
                0
        );
        // Called before method_24211 and method_22909, while the lighting and pose set above still
        // apply.
        this.field_22787.method_22940().method_23000().method_22993();
        class_308.method_24211();

        context.method_51448().method_22909();
    }

    @Override
    protected boolean method_2381(double mouseX, double mouseY, int left, int top, int button) {
        // Delegates unchanged, so it behaves exactly like the base method.
        return super.method_2381(mouseX, mouseY, left, top, button);
    }
}
