// Stand-in for Minecraft 1.20.6 (HeightLimitView), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** A world's range of heights. */
public interface class_5539 {
    int method_31607();

    int method_31600();
}
