// Stand-in for Minecraft 1.20.6 (RegistryKeys), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_7924 {
    public static class_5321 field_41223;
    public static class_5321 field_44688;
    public static class_5321 field_41197;
    public static class_5321 field_41241;
}
