/*
 * Names the per-player data keys as string constants and registers each one with SchemaManager,
 * giving its type, default and allowed range. The string values, not the constant names, are the
 * keys: the client reads the power list under the literal "powerIds", the same text as
 * PARAM_ARRAY_INT_POWER_IDS, so editing a value here leaves such literals pointing at a different
 * key.
 */
package fr.torrovio.utils;

import fr.torrovio.schema.SchemaManager;
import fr.torrovio.schema.VariableDefinition;

public class PlayerDataUtil {

    public static final String PARAM_INT_ACTUAL_FORCE = "actualForce";
    public static final String PARAM_INT_MAX_FORCE = "maxForce";
    public static final String PARAM_INT_SIDE_ID = "sideId";
    public static final String PARAM_INT_XP = "xp";
    public static final String PARAM_INT_LEVEL = "level";
    /**
     * The default "light_blue" is the same text as the name given to ColorHelper.LIGHT_BLUE.
     */
    public static final String PARAM_STRING_HUD_COLOR = "hudColor";
    public static final String PARAM_INT_POWER_SLOT_SIZE = "powerSlotSize";
    public static final String PARAM_ARRAY_INT_POWER_IDS = "powerIds";
    public static final String PARAM_ARRAY_INT_EQUIP_POWER_IDS = "equipIds";
    public static final String PARAM_INT_ACTIVE_POWER_SLOT = "activePowerSlot";
    public static final String PARAM_INT_SPECIE_ID = "specie_id";
    public static final String PARAM_INT_SKIN_ID = "skin_id";
    public static final String PARAM_INT_EYES_ID = "eyes_id";
    public static final String PARAM_INT_SCAR_ID = "scar_id";
    public static final String PARAM_INT_TUNIC_ID = "tunic_id";
    public static final String PARAM_INT_HAIR_ID = "hair_id";
    public static final String PARAM_INT_HAIR_COLOR_ID = "hair_color_id";
    public static final String PARAM_INT_TATOO_ID = "tatoo_id";
    public static final String PARAM_INT_PATTERN_ID = "pattern_id";
    /**
     * The key text is model_variante_index, spelled differently from the constant name.
     */
    public static final String PARAM_INT_MODEL_VARIANT_INDEX = "model_variante_index";


    /**
     * Registers all twenty keys exactly once each; the order differs from the constant list
     * (sideId comes before maxForce), and nothing shown here depends on that order.
     */
    public static void intialize() {
        SchemaManager.registerVariable(VariableDefinition.builder(PARAM_INT_ACTUAL_FORCE, "int").defaultValue(0).minValue(0).build());
        // sideId accepts 0, 1 or 2 and starts at 2, the top of its range.
        SchemaManager.registerVariable(VariableDefinition.builder(PARAM_INT_SIDE_ID, "int").defaultValue(2).minValue(0).maxValue(2).build());
        // Neither force key has a maxValue, so this schema does not keep actualForce at or below
        // maxForce.
        SchemaManager.registerVariable(VariableDefinition.builder(PARAM_INT_MAX_FORCE, "int").defaultValue(0).minValue(0).build());
        SchemaManager.registerVariable(VariableDefinition.builder(PARAM_INT_XP, "int").defaultValue(0).minValue(0).build());
        // Level starts at 1 and may never drop below it, while xp starts at 0.
        SchemaManager.registerVariable(VariableDefinition.builder(PARAM_INT_LEVEL, "int").defaultValue(1).minValue(1).build());
        SchemaManager.registerVariable(VariableDefinition.builder(PARAM_STRING_HUD_COLOR, "string").defaultValue("light_blue").build());
        // Both slot keys share the range 0..3, so a value of 3 is accepted for the slot size and
        // for the active slot alike.
        SchemaManager.registerVariable(VariableDefinition.builder(PARAM_INT_POWER_SLOT_SIZE, "int").defaultValue(0).minValue(0).maxValue(3).build());
        SchemaManager.registerVariable(VariableDefinition.builder(PARAM_INT_ACTIVE_POWER_SLOT, "int").defaultValue(0).minValue(0).maxValue(3).build());
        // Array entries set no default or bounds, only the element type int and the array flag.
        SchemaManager.registerVariable(VariableDefinition.builder(PARAM_ARRAY_INT_POWER_IDS, "int").array(true).build());
        SchemaManager.registerVariable(VariableDefinition.builder(PARAM_ARRAY_INT_EQUIP_POWER_IDS, "int").array(true).build());
        // specie_id is the only appearance key whose default and minimum are 1; the others below
        // all start at 0.
        SchemaManager.registerVariable(VariableDefinition.builder(PARAM_INT_SPECIE_ID, "int").defaultValue(1).minValue(1).build());
        SchemaManager.registerVariable(VariableDefinition.builder(PARAM_INT_SKIN_ID, "int").defaultValue(0).minValue(0).build());
        SchemaManager.registerVariable(VariableDefinition.builder(PARAM_INT_EYES_ID, "int").defaultValue(0).minValue(0).build());
        SchemaManager.registerVariable(VariableDefinition.builder(PARAM_INT_SCAR_ID, "int").defaultValue(0).minValue(0).build());
        SchemaManager.registerVariable(VariableDefinition.builder(PARAM_INT_TUNIC_ID, "int").defaultValue(0).minValue(0).build());
        SchemaManager.registerVariable(VariableDefinition.builder(PARAM_INT_HAIR_ID, "int").defaultValue(0).minValue(0).build());
        SchemaManager.registerVariable(VariableDefinition.builder(PARAM_INT_HAIR_COLOR_ID, "int").defaultValue(0).minValue(0).build());
        SchemaManager.registerVariable(VariableDefinition.builder(PARAM_INT_TATOO_ID, "int").defaultValue(0).minValue(0).build());
        SchemaManager.registerVariable(VariableDefinition.builder(PARAM_INT_PATTERN_ID, "int").defaultValue(0).minValue(0).build());
        SchemaManager.registerVariable(VariableDefinition.builder(PARAM_INT_MODEL_VARIANT_INDEX, "int").defaultValue(0).minValue(0).build());

    }
}
