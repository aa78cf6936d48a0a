// Stand-in for Fabric API, written from the mod's calls; plain behaviour only.

package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    public static final List<class_304> MOD_KEYS = new ArrayList<>();

    public static class_304 registerKeyBinding(class_304 key) {
        MOD_KEYS.add(key);
        return key;
    }
}
