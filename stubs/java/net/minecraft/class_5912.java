// Stand-in for Minecraft 1.20.6 (class_5912), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_5912 {
    default java.util.Optional method_14486(class_2960 arg0) { return null; }
}
