// Stand-in for Minecraft 1.20.6 (TextRenderer), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** A fixed-width font: 6 pixels per character, 9 pixels per line. */
public class class_327 {
    public final int fontHeight = 9;

    public int getWidth(String text) {
        return text.length() * 6;
    }
}
