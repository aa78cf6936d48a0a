// Stand-in for Minecraft 1.20.6 (DrawContext), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

/**
 * Draws nothing: keeps a list of what was drawn (textures with their rectangle and uv, text, items,
 * tooltips), each rectangle moved through the current matrix into screen coordinates (the bounds
 * of its four corners).
 */
public class class_332 {
    private final class_4587 matrices = new class_4587();
    private final List<Drawn> drawn = new ArrayList<>();

    public List<Drawn> drawn() {
        return drawn;
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        add("texture", texture.toString(), x, y, width, height, u, v, 0);
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        add("texture", texture.toString(), x, y, width, height, (int) u, (int) v, 0);
    }

    public void method_25293(class_2960 texture, int x, int y, int width, int height, float u, float v, int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        add("texture", texture.toString(), x, y, width, height, (int) u, (int) v, 0);
    }

    /** Returns the x just past the text, as the game does. */
    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        int width = textRenderer.getWidth(text);
        add("text", text, x, y, width, textRenderer.fontHeight, 0, 0, color);
        return x + width;
    }

    public int method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        return method_51433(textRenderer, text.getString(), x, y, color, true);
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        String s = text.getString();
        method_51433(textRenderer, s, centerX - textRenderer.getWidth(s) / 2, y, color, true);
    }

    public void method_51438(class_327 textRenderer, class_2561 text, int x, int y) {
        String s = text.getString();
        add("tooltip", s, x, y, textRenderer.getWidth(s), textRenderer.fontHeight, 0, 0, 0);
    }

    /** An empty stack draws nothing; the stack goes through the item renderer in GUI mode, a 16-pixel item. */
    public void method_51427(class_1799 stack, int x, int y) {
        if (stack.method_7960()) return;
        add("item", String.valueOf(class_7923.field_41178.method_10221(stack.method_7909())), x, y, 16, 16, 0, 0, 0);
        class_310 client = class_310.method_1551();
        if (client == null) return;
        matrices.method_22903();
        matrices.method_46416(x + 8, y + 8, 150);
        matrices.method_22905(16.0F, -16.0F, 16.0F);
        class_4597.class_4598 consumers = client.method_22940().method_23000();
        client.method_1480().method_23178(stack, class_811.field_4317, 0xF000F0, class_4608.field_21444, matrices, consumers, client.field_1687, 0);
        consumers.method_22993();
        matrices.method_22909();
    }

    private void add(String kind, String what, int x, int y, int width, int height, int u, int v, int color) {
        org.joml.Matrix4f m = matrices.method_23760().method_23761();
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int corner = 0; corner < 4; corner++) {
            Vector3f p = m.transformPosition(new Vector3f(x + (corner & 1) * width, y + (corner >> 1) * height, 0));
            minX = Math.min(minX, p.x);
            minY = Math.min(minY, p.y);
            maxX = Math.max(maxX, p.x);
            maxY = Math.max(maxY, p.y);
        }
        drawn.add(new Drawn(kind, what, Math.round(minX), Math.round(minY), Math.round(maxX - minX), Math.round(maxY - minY), u, v, color));
    }

    /** One drawn thing: kind is texture, text, tooltip or item. */
    public record Drawn(String kind, String what, int x, int y, int width, int height, int u, int v, int color) {
        @Override
        public String toString() {
            String s = kind + " " + what + " at " + x + "," + y + " size " + width + "x" + height;
            if (kind.equals("texture")) s += " uv " + u + "," + v;
            if (kind.equals("text")) s += " color " + String.format("%06X", color & 0xFFFFFF);
            return s;
        }
    }
}
