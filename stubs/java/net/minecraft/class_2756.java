// Stand-in for Minecraft 1.20.6 (DoubleBlockHalf), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** UPPER (field_12609), LOWER (field_12607). */
public enum class_2756 {
    field_12609, field_12607;

    @Override
    public String toString() {
        return this == field_12609 ? "upper" : "lower";
    }
}
