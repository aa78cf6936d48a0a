// Stand-in for Minecraft 1.20.6 (Blocks), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_2246 {
    /** AIR. */
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.air()));
    /** IRON_BLOCK. */
    public static final class_2248 field_10085 = register("iron_block", new class_2248(class_4970.class_2251.create()));
    /** IRON_DOOR. */
    public static final class_2248 field_9973 = register("iron_door", new class_2248(class_4970.class_2251.create().method_22488()));

    /** The stand-in's ground (see class_1937#method_8320). */
    public static final class_2248 STONE = register("stone", new class_2248(class_4970.class_2251.create()));

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_43902("minecraft", id), block);
    }
}
