// Stand-in for Minecraft 1.20.6 (RotationAxis), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_7833 {
    class_7833 field_40714 = null;
    class_7833 field_40716 = null;
    class_7833 field_40718 = null;
}
