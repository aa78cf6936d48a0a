/*
 * Declares the registry keys for the Tatooine world and its dimension type, both named
 * original-trilogy:tatooine, and registers a Tatooine provider with DimensionRegistry when
 * initialize is called.
 */
package fr.torrovio.dimension;

import fr.torrovio.OriginalTrilogy;

import net.minecraft.class_1937;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public final class ModDimensions {

    /**
     * The world key and the type key share one identifier but sit in different registries
     * (field_41223 and field_41241), so they do not clash.
     */
    public static final class_5321<class_1937> TATOOINE_KEY = class_5321.method_29179(
            class_7924.field_41223,
            class_2960.method_43902("original-trilogy", "tatooine")
    );

    public static final class_5321<class_2874> TATOOINE_TYPE_KEY = class_5321.method_29179(
            class_7924.field_41241,
            class_2960.method_43902("original-trilogy", "tatooine")
    );

    private ModDimensions() {
    }

    public static void initialize() {
        // Each call registers a new provider, so calling initialize twice lists Tatooine twice.
        DimensionRegistry.register(new TatooineDimensionProvider());
        OriginalTrilogy.LOGGER.info("ModDimensions initialized.");
    }
}
