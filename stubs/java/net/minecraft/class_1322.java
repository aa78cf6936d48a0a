// Stand-in for Minecraft 1.20.6 (EntityAttributeModifier), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_1322 {

    public enum class_1323 {
        field_6328, field_6331;
    }
}
