/*
 * Describes Tatooine to DimensionRegistry: it returns ModDimensions.TATOOINE_KEY and the name
 * "Tatooine", and its load hook does nothing.
 */
package fr.torrovio.dimension;

import net.minecraft.class_1937;
import net.minecraft.class_5321;

public class TatooineDimensionProvider implements DimensionProvider {

    @Override
    public class_5321<class_1937> getDimensionKey() {
        return ModDimensions.TATOOINE_KEY;
    }

    @Override
    public String getDisplayName() {
        return "Tatooine";
    }

    @Override
    public void onDimensionLoaded() {
    }
}
