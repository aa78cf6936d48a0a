// Stand-in for Minecraft 1.20.6 (ItemConvertible), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_1935 {
    class_1792 method_8389();
}
