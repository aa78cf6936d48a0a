/*
 * Contract for a dimension listed in DimensionRegistry: its world key, a display name, and a load
 * hook that does nothing by default.
 */
package fr.torrovio.dimension;

import net.minecraft.class_1937;
import net.minecraft.class_5321;

public interface DimensionProvider {

    class_5321<class_1937> getDimensionKey();

    String getDisplayName();

    default void onDimensionLoaded() {
    }
}
