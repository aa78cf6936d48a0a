// Stand-in for Minecraft 1.20.6 (DataComponentTypes), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_9334 {
    public static class_9331 field_49630;
    public static class_9331 field_49651;
    public static class_9331 field_49628;
    public static class_9331 field_49631;
}
