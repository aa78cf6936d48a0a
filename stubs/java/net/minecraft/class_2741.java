// Stand-in for Minecraft 1.20.6 (Properties), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_2741 {
    /** HORIZONTAL_FACING: north, east, south, west. */
    public static final class_2753 field_12481 = class_2753.of("facing", class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039);
    /** DOUBLE_BLOCK_HALF: upper, lower. */
    public static final class_2754<class_2756> field_12533 = class_2754.of("half", class_2756.class);
    /** OPEN. */
    public static final class_2746 field_12537 = class_2746.method_11825("open");
}
