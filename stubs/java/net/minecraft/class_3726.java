// Stand-in for Minecraft 1.20.6 (ShapeContext), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** Who asks for a shape; the stand-in's shapes do not depend on it. */
public interface class_3726 {
    static class_3726 absent() {
        return new class_3726() { };
    }
}
