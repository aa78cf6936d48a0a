/*
 * Keeps a static registry of Speeder specs indexed two ways, by integer uuid and by name, both
 * filled by register. initialize builds the Zephyr-G spec, registers it and logs the count.
 * Lookups before that return null, which SpeederEntity meets with default values.
 */
package fr.torrovio.speeder;

import fr.torrovio.OriginalTrilogy;
import fr.torrovio.speeder.util.Speeder;
import fr.torrovio.speeder.util.SpeederType;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SpeederManager {
    
    /**
     * LinkedHashMap keeps insertion order, so all() lists speeders in registration order; a
     * repeated key replaces the earlier entry in that map.
     */
    private static final Map<Integer, Speeder> BY_UUID = new LinkedHashMap<>();
    private static final Map<String, Speeder> BY_NAME = new LinkedHashMap<>();
    public static Speeder ZEPHYR_G;
    
    private SpeederManager() {}
    
    public static void register(Speeder speeder) {
        BY_UUID.put(speeder.uuid(), speeder);
        BY_NAME.put(speeder.name(), speeder);
    }
    
    public static Speeder get(int uuid) {
        return BY_UUID.get(uuid);
    }
    
    public static Speeder get(String name) {
        return BY_NAME.get(name);
    }
    
    public static Collection<Speeder> all() {
        return BY_UUID.values();
    }
    
    public static void initialize() {
        ZEPHYR_G = new Speeder(1, "Zephyr-G", 4, 150, SpeederType.SWOOP.getId(),
                1, false, 0, false, 0.0F, 0, "default");
        register(ZEPHYR_G);
        OriginalTrilogy.LOGGER.info("SpeederManager initialized with {} speeders.", all().size());
    }
}
