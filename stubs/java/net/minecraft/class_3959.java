// Stand-in for Minecraft 1.20.6 (RaycastContext), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_3959 {

    public enum class_242 {
        field_1348;
    }

    public enum class_3960 {
        field_17558;
    }
}
