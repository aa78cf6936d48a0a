/*
 * Defines the data keys and default values for lightsaber item stacks, registers them as one
 * schema for four items, and writes a preset's values onto a stack. initialize builds one hidden,
 * non-nullable schema entry per key from the defaults. applyPreset writes the same seven keys plus
 * a custom name, taking values from the preset.
 */
package fr.torrovio.utils;

import fr.torrovio.customitemdata.api.ItemDataAPI;
import fr.torrovio.customitemdata.schema.SchemaEntry;
import fr.torrovio.customitemdata.schema.SchemaManager;
import fr.torrovio.item.ModItems;
import fr.torrovio.lightsaber.Lightsaber;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class SchemaUtils {

    // -- Keys ------------------------------------------------------------------------------------------
    public static final String KEY_IS_ACTIVE      = "is_active";
    /**
     * Each key string is used both in the schema registration and in applyPreset, so changing one
     * changes the stored field name in both places.
     */
    public static final String KEY_BLADE_COLOR    = "blade_color";
    public static final String KEY_BLADE_LENGTH   = "blade_length";
    /**
     * The four part keys map to list indexes 0 to 3 in both DEFAULT_PART_IDS and a preset's
     * partIds, so both lists must keep the order emitter, activator, grip, pommel.
     */
    public static final String KEY_PART_EMITTER   = "part_emitter";
    public static final String KEY_PART_ACTIVATOR = "part_activator";
    public static final String KEY_PART_GRIP      = "part_grip";
    public static final String KEY_PART_POMMEL    = "part_pommel";

    // -- Defaults fallbacks ----------------------------------------------------------------------------
    public static final List<String> DEFAULT_PART_IDS   = List.of("original-trilogy:obi_wan_emitter", "original-trilogy:obi_wan_activator", "original-trilogy:obi_wan_grip", "original-trilogy:obi_wan_pommel");
    public static final boolean     DEFAULT_IS_ACTIVE   = false;
    /**
     * The color is stored as an int, and String.valueOf turns it into its decimal text for the
     * schema default.
     */
    public static final int         DEFAULT_BLADE_COLOR  = ColorHelper.BLUE.getHexColor();
    /**
     * String.valueOf(2f) yields "2.0", which is the text given as this entry's default.
     */
    public static final float       DEFAULT_BLADE_LENGTH = 2f;

    // -- Initialization --------------------------------------------------------------------------------
    public static void initialize() {
        // Only these four items receive the schema; any other lightsaber item would need to be
        // added here.
        List<class_1792> itemsToRegister = List.of(ModItems.LIGHTSABER, ModItems.VADER_LIGHTSABER, ModItems.LUKE_LIGHTSABER, ModItems.OBI_WAN_LIGHTSABER);
        SchemaManager schemaManager = SchemaManager.getInstance();

        // Defaults are passed as strings, with the value type named by the builder's second
        // argument.
        schemaManager.registerSchema(
            itemsToRegister,
            new SchemaEntry[]{
            new SchemaEntry.Builder(KEY_IS_ACTIVE, "boolean")
                .visible(false).nullable(false).defaultValue(String.valueOf(DEFAULT_IS_ACTIVE)).build(),
            new SchemaEntry.Builder(KEY_BLADE_COLOR, "int")
                .visible(false).nullable(false).defaultValue(String.valueOf(DEFAULT_BLADE_COLOR)).build(),
            new SchemaEntry.Builder(KEY_BLADE_LENGTH, "float")
                .visible(false).nullable(false).defaultValue(String.valueOf(DEFAULT_BLADE_LENGTH)).build(),
            new SchemaEntry.Builder(KEY_PART_EMITTER, "string").visible(false).nullable(false).defaultValue(DEFAULT_PART_IDS.get(0)).build(),
            new SchemaEntry.Builder(KEY_PART_ACTIVATOR, "string").visible(false).nullable(false).defaultValue(DEFAULT_PART_IDS.get(1)).build(),
            new SchemaEntry.Builder(KEY_PART_GRIP, "string").visible(false).nullable(false).defaultValue(DEFAULT_PART_IDS.get(2)).build(),
            new SchemaEntry.Builder(KEY_PART_POMMEL, "string").visible(false).nullable(false).defaultValue(DEFAULT_PART_IDS.get(3)).build()
            }
        );
    }


    // -- Apply preset ----------------------------------------------------------------------------------
    /** Apply all preset values to an item stack */
    public static void applyPreset(class_1799 stack, Lightsaber preset) {
        // preset.partIds() needs at least four elements, or get throws IndexOutOfBoundsException
        // after the name and earlier keys are already written.
        ItemDataAPI.setCustomName(stack, preset.name());
        // The active flag is taken from the default rather than from the preset, so an applied
        // preset always leaves the item inactive.
        ItemDataAPI.setBoolean   (stack, KEY_IS_ACTIVE, DEFAULT_IS_ACTIVE);
        ItemDataAPI.setInt       (stack, KEY_BLADE_COLOR, preset.bladeColor());
        ItemDataAPI.setFloat     (stack, KEY_BLADE_LENGTH, preset.bladeLength());
        ItemDataAPI.setString    (stack, KEY_PART_EMITTER, preset.partIds().get(0));
        ItemDataAPI.setString    (stack, KEY_PART_ACTIVATOR, preset.partIds().get(1));
        ItemDataAPI.setString    (stack, KEY_PART_GRIP, preset.partIds().get(2));
        ItemDataAPI.setString    (stack, KEY_PART_POMMEL, preset.partIds().get(3));
    }


}
