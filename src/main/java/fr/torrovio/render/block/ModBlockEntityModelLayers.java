/*
 * Holds the client-only model layer keys that the door and vaporator renderers bake their models
 * from. Each key is under the original-trilogy namespace with layer name main.
 */
package fr.torrovio.render.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5601;

@Environment(EnvType.CLIENT)
public final class ModBlockEntityModelLayers {
    public static final class_5601 TATOOINE_DOOR =
            new class_5601(class_2960.method_43902("original-trilogy", "tatooine_door"), "main");
    public static final class_5601 VAPORATOR =
            new class_5601(class_2960.method_43902("original-trilogy", "vaporator"), "main");
    private ModBlockEntityModelLayers() {}
}
