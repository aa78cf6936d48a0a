// Stand-in for Minecraft 1.20.6 (class_1832), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_1832 {
    default float method_8028() { return 0; }
}
