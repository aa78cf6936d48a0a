/*
 * A client-only pressable button that draws a fixed region of a 128-by-128 texture sheet as its
 * background, with an optional centered icon and an optional half-scale label on top. The
 * constructor fixes the sheet, the region's top-left corner (u, v) and the press action, and
 * withIcon can then be chained to add an icon. Pressing runs the stored Runnable. Background, icon
 * and label all share the same hover-shifted origin, so they move together.
 */
package fr.torrovio.screen.widget;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4264;
import net.minecraft.class_6382;

@Environment(EnvType.CLIENT)
public class ButtonWithTexture extends class_4264 {

  /**
   * Passed as both sheet dimensions to the background draw, so the region from (u, v) spanning the
   * button's width and height must fit inside 128 pixels; for example, u=64 with width 64 reaches
   * the right edge.
   */
  private static final int TEXTURE_SIZE = 128;
  private static final float LABEL_SCALE = 0.5f;

  private final class_2960 texture;
  private final int u;
  private final int v;
  private final Runnable onPress;
  /**
   * Kept apart from the text handed to the superclass, which gets a substitute from class_2561
   * when this is null; only a non-null label is drawn.
   */
  private final class_2561 label;

  /**
   * Icon fields stay null or 0 until withIcon is called, and a null icon skips icon drawing
   * entirely.
   */
  private class_2960 icon;
  private int iconSize;
  private int iconTextureSize;

  public ButtonWithTexture(
      int x, int y, int width, int height, int u, int v, class_2960 texture, Runnable onPress) {
    this(x, y, width, height, u, v, texture, null, onPress);
  }

  public ButtonWithTexture(
      int x,
      int y,
      int width,
      int height,
      int u,
      int v,
      class_2960 texture,
      class_2561 label,
      Runnable onPress) {
    super(x, y, width, height, label == null ? class_2561.method_43473() : label);
    this.u = u;
    this.v = v;
    this.texture = texture;
    this.label = label;
    this.onPress = onPress;
  }

  /**
   * Returns this so it chains after the constructor. iconSize is the side of the drawn square and
   * iconTextureSize the side of the square icon texture, so the whole texture is scaled into the
   * drawn square.
   */
  public ButtonWithTexture withIcon(class_2960 icon, int iconSize, int iconTextureSize) {
    this.icon = icon;
    this.iconSize = iconSize;
    this.iconTextureSize = iconTextureSize;
    return this;
  }

  @Override
  protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
    // While hovered, the whole button is drawn one pixel up and to the left.
    int dx = this.method_46426() + (this.method_49606() ? -1 : 0);
    int dy = this.method_46427() + (this.method_49606() ? -1 : 0);
    context.method_25290(
        texture, dx, dy, u, v, this.method_25368(), this.method_25364(), TEXTURE_SIZE, TEXTURE_SIZE);

    if (icon != null) {
      // Center the icon within the button.
      int ix = dx + (this.method_25368() - iconSize) / 2;
      int iy = dy + (this.method_25364() - iconSize) / 2;
      context.method_25293(icon, ix, iy, iconSize, iconSize, 0.0F, 0.0F, iconTextureSize, iconTextureSize, iconTextureSize, iconTextureSize);
    }

    if (label != null) {
      // Render the label centered at half scale.
      context.method_51448().method_22903();
      // Translate to the button center before scaling so the text shrinks toward the center, not
      // toward the origin. The -4 y offset is in scaled space, so it lifts the text 2 screen
      // pixels.
      context.method_51448().method_46416(dx + this.method_25368() / 2f, dy + this.method_25364() / 2f, 0f);
      context.method_51448().method_22905(LABEL_SCALE, LABEL_SCALE, 1f);
      context.method_27534(
          class_310.method_1551().field_1772, label, 0, -4, 0xFFFFFFFF);
      // Pops the state pushed above so the translation and scale don't affect later drawing.
      context.method_51448().method_22909();
    }
  }

  @Override
  public void method_25306() {
    onPress.run();
  }

  /**
   * Overridden with an empty body, so nothing is added to the builder.
   */
  @Override
  protected void method_47399(class_6382 builder) {}
}
