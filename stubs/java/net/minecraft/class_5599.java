// Stand-in for Minecraft 1.20.6 (EntityModelLoader), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

/** Bakes a fresh part tree for a layer: the vanilla player, or any layer the mod registered. */
public class class_5599 {
    private final Map<class_5601, class_5607> baked = new HashMap<>();

    public class_630 method_32072(class_5601 layer) {
        class_5607 data = baked.computeIfAbsent(layer, this::definition);
        return data.createModel();
    }

    private class_5607 definition(class_5601 layer) {
        if (layer.equals(class_591.PLAYER_LAYER)) return class_591.getTexturedModelData();
        EntityModelLayerRegistry.TexturedModelDataProvider provider = EntityModelLayerRegistry.LAYERS.get(layer);
        if (provider == null) throw new IllegalArgumentException("No model for layer " + layer);
        return provider.createModelData();
    }
}
