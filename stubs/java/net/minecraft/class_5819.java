// Stand-in for Minecraft 1.20.6 (Random), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_5819 {
    default int method_39332(int arg0, int arg1) { return 0; }
    static class_5819 method_43047() { return null; }
    default int method_43048(int arg0) { return 0; }
    default float method_43057() { return 0; }
    default double method_43058() { return 0; }
}
