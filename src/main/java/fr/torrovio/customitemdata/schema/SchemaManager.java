package fr.torrovio.customitemdata.schema;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;

/**
 * The schema entries registered for each item. Registering an item again replaces its entries.
 * ItemDataAPI does not depend on it: items with no schema still store and read values.
 */
public class SchemaManager {

    private static final SchemaManager INSTANCE = new SchemaManager();

    private final Map<class_1792, List<SchemaEntry>> schemas = new HashMap<>();

    private SchemaManager() {
    }

    public static SchemaManager getInstance() {
        return INSTANCE;
    }

    /** The item's entries, or none when no schema was registered for it. */
    public List<SchemaEntry> getSchema(class_1792 item) {
        return schemas.getOrDefault(item, List.of());
    }

    public void registerSchema(List<class_1792> items, SchemaEntry[] entries) {
        List<SchemaEntry> itemEntries = List.of(entries);
        for (class_1792 item : items) {
            schemas.put(item, itemEntries);
        }
    }
}
