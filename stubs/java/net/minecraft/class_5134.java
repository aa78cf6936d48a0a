// Stand-in for Minecraft 1.20.6 (EntityAttributes), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_5134 {
    public static class_6880 field_23716;
    public static class_6880 field_23717;
    public static class_6880 field_23719;
    public static class_6880 field_23720;
    public static class_6880 field_23721;
    public static class_6880 field_23723;
}
