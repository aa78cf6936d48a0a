package fr.torrovio.utils;

/**
 * A named colour, packed as 0xRRGGBB.
 */
public class Color {

    private final String name;
    private final int hexColor;

    public Color(String name, int hexColor) {
        this.name = name;
        this.hexColor = hexColor;
    }

    public int getHexColor() {
        return hexColor;
    }

    /** Red, green and blue, each from 0 to 1. */
    public float[] getRGBColor() {
        return new float[]{((hexColor >> 16) & 0xFF) / 255f, ((hexColor >> 8) & 0xFF) / 255f, (hexColor & 0xFF) / 255f};
    }
}
