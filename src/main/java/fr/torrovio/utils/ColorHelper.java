/*
 * Defines named color constants, each pairing a string name with an int value, and exposes a fixed
 * palette plus a uniformly random pick from it. getColors builds the palette and getRandomColor
 * draws only from that list, so a constant that is not listed there can never be picked.
 */
package fr.torrovio.utils;

import java.util.concurrent.ThreadLocalRandom;

public class ColorHelper {

    public static final Color BLUE         = new Color("blue", 0xFF);
    public static final Color MEDIUM_BLUE  = new Color("medium_blue", 0x6BFF);
    public static final Color LIGHT_BLUE   = new Color("light_blue", 0x59B9FF);
    public static final Color PINK         = new Color("pink", 0xFF8FBA);
    public static final Color CYAN         = new Color("cyan", 0xFFFF);
    public static final Color ARCTIC_BLUE  = new Color("arctic_blue", 0xDDF6FF);
    public static final Color INDIGO  = new Color("indigo", 0x5D00FF);
    public static final Color LIME_GREEN  = new Color("lime_green", 0xBFFF00);
    public static final Color MINT = new Color("mint", 0xFF9B);

    /**
     * The explicit leading zeros do not change the value: 0x00FFFFFF equals 0xFFFFFF.
     */
    public static final Color WHITE        = new Color("white", 0x00FFFFFF);
    public static final Color BLACK        = new Color("black", 0x00000000);

    public static final Color PURPLE       = new Color("purple", 0x00BD36C1);
    public static final Color RED          = new Color("red", 0x00FF0000);
    public static final Color DARK_RED     = new Color("dark_red", 0xCC0000);
    public static final Color YELLOW       = new Color("yellow", 0xFFFF00);

    public static final Color ORANGE       = new Color("orange", 0xFF8000);
    public static final Color GREEN        = new Color("green", 0x00FF00);


    /**
     * Left out of getColors, as is BLACK, so getRandomColor never returns either of them.
     */
    public static final Color QUARREN_BASE = new Color("", 0xCD8B6A);

    public static Color[] getColors(){
        // A new array is built on every call, so a caller may reorder or overwrite it without
        // affecting other callers; it holds 16 of the 18 constants.
        return new Color[]{
                ARCTIC_BLUE,
                BLUE,
                CYAN,
                DARK_RED,
                GREEN,
                INDIGO,
                LIME_GREEN,
                LIGHT_BLUE,
                MINT,
                MEDIUM_BLUE,
                ORANGE,
                PURPLE,
                PINK,
                RED,
                WHITE,
                YELLOW
        };
    }

    public static Color getRandomColor(){
        Color[] colors = getColors();
        // nextInt(16) yields 0..15, so each palette color has a 1 in 16 chance of being chosen.
        return colors[ThreadLocalRandom.current().nextInt(colors.length)];
    }

}
