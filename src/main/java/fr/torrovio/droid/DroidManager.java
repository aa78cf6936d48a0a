/*
 * Catalogue of droid kinds keyed by name; initialize fills it with three AstromechDroids, one
 * HK51Droid and one AzDroid, then logs the count.
 */
package fr.torrovio.droid;

import fr.torrovio.OriginalTrilogy;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DroidManager {

    /**
     * The LinkedHashMap keeps registration order for all(); a second droid with the same name
     * replaces the first but keeps its original position.
     */
    private final Map<String, Droid> droids = new LinkedHashMap<>();

    public void register(Droid droid) {
        droids.put(droid.getName(), droid);
    }

    public Droid get(String name) {
        return droids.get(name);
    }

    public Collection<Droid> all() {
        // Returns a live view of the map values, not a copy.
        return droids.values();
    }

    public void initialize() {
        register(new AstromechDroid("r2", 20, 0.30f));
        register(new AstromechDroid("r3", 20, 0.30f));
        register(new AstromechDroid("r5", 20, 0.30f));

        register(new HK51Droid("hk51", 30, 0.40f));

        register(new AzDroid("az", 22, 0.15f));

        // Logs 5 after the first initialize; a repeat call replaces entries by name, so the count
        // stays 5.
        OriginalTrilogy.LOGGER.info("DroidManager initialized with {} droids.", droids.size());
    }
}
