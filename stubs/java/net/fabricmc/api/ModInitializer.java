// Stand-in for Fabric Loader, written from the mod's calls; plain behaviour only.

package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
