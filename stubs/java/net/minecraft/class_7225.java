// Stand-in for Minecraft 1.20.6 (RegistryWrapper), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_7225<T> {
    /** Access to registries for recipes and codecs; the stand-in's registries are static (see class_7923). */
    interface class_7874 {
    }
}
