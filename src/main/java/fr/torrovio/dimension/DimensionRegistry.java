/*
 * Keeps DimensionProviders in one static list in registration order and logs each one's display
 * name and key identifier as it is added.
 */
package fr.torrovio.dimension;

import fr.torrovio.OriginalTrilogy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DimensionRegistry {

    private static final List<DimensionProvider> PROVIDERS = new ArrayList<>();

    private DimensionRegistry() {
    }

    public static void register(DimensionProvider provider) {
        // There is no duplicate check, so registering the same provider twice lists it twice.
        PROVIDERS.add(provider);
        OriginalTrilogy.LOGGER.info("Dimension registered: {} ({})",
                provider.getDisplayName(), provider.getDimensionKey().method_29177());
    }

    public static List<DimensionProvider> getProviders() {
        // Callers get a read-only view backed by the live list, so later registrations appear in
        // it.
        return Collections.unmodifiableList(PROVIDERS);
    }
}
