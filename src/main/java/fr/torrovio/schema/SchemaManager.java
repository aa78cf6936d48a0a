package fr.torrovio.schema;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The registered per-player variables, by name. Registering a name again replaces its definition.
 */
public class SchemaManager {

    private static final Map<String, VariableDefinition> VARIABLES = new LinkedHashMap<>();

    public static void registerVariable(VariableDefinition definition) {
        VARIABLES.put(definition.getName(), definition);
    }

    /** The definition registered under this name, or null. */
    public static VariableDefinition get(String name) {
        return VARIABLES.get(name);
    }
}
