/*
 * Defines the lightsaber keys and defaults, registers them as one hidden schema on four lightsaber
 * items, and writes a Lightsaber preset onto a stack. SchemaDoubleLightsaberUtils reuses these
 * keys with upper_ and lower_ prefixes and reuses these defaults, so changing a key or default
 * here also changes the double lightsaber's stored data. The four part keys line up by index with
 * DEFAULT_PART_IDS and with a preset's partIds: emitter, activator, grip, pommel.
 */
package fr.torrovio.utils.schema;

import fr.torrovio.customitemdata.api.ItemDataAPI;
import fr.torrovio.customitemdata.schema.SchemaEntry;
import fr.torrovio.customitemdata.schema.SchemaManager;
import fr.torrovio.item.ModItems;
import fr.torrovio.lightsaber.Lightsaber;
import fr.torrovio.utils.ColorHelper;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class SchemaLightsaberUtils {

    // --- Schema keys ------------------------------------------------------------
    public static final String KEY_IS_ACTIVE = "is_active";
    /**
     * Blade color is stored as an int, using the same hex form that ColorHelper provides for the
     * default.
     */
    public static final String KEY_BLADE_COLOR = "blade_color";
    public static final String KEY_BLADE_LENGTH = "blade_length";
    public static final String KEY_PART_EMITTER = "part_emitter";
    public static final String KEY_PART_ACTIVATOR = "part_activator";
    public static final String KEY_PART_GRIP = "part_grip";
    public static final String KEY_PART_POMMEL = "part_pommel";

    /** Default part ids, in emitter, activator, grip, pommel order. */
    public static final List<String> DEFAULT_PART_IDS = List.of(
            "original-trilogy:obi_wan_emitter",
            "original-trilogy:obi_wan_activator",
            "original-trilogy:obi_wan_grip",
            "original-trilogy:obi_wan_pommel"
    );

    /**
     * Besides being the schema default, this value is what applyPreset writes, so a freshly
     * applied preset is always off.
     */
    public static final boolean DEFAULT_IS_ACTIVE = false;
    /**
     * The default color is the int hex value of ColorHelper.BLUE.
     */
    public static final int DEFAULT_BLADE_COLOR = ColorHelper.BLUE.getHexColor();
    /**
     * Default blade length is registered as the string "2.0" via String.valueOf.
     */
    public static final float DEFAULT_BLADE_LENGTH = 2.0f;

    /**
     * Registers the lightsaber schema for the lightsaber items.
     */
    public static void initialize() {
        // All four items share one schema, so a stack of any of them carries the same seven keys.
        List<class_1792> itemsToRegister = List.of(
                ModItems.LIGHTSABER,
                ModItems.VADER_LIGHTSABER,
                ModItems.LUKE_LIGHTSABER,
                ModItems.OBI_WAN_LIGHTSABER
        );

        SchemaManager manager = SchemaManager.getInstance();
        // Every entry is hidden and non-nullable. The part defaults are taken from
        // DEFAULT_PART_IDS by index 0 to 3, so reordering that list would swap which default lands
        // on which part.
        manager.registerSchema(
            itemsToRegister,
            new SchemaEntry[]{
            new SchemaEntry.Builder(KEY_IS_ACTIVE, "boolean").visible(false).nullable(false).defaultValue(String.valueOf(DEFAULT_IS_ACTIVE)).build(),
            new SchemaEntry.Builder(KEY_BLADE_COLOR, "int").visible(false).nullable(false).defaultValue(String.valueOf(DEFAULT_BLADE_COLOR)).build(),
            new SchemaEntry.Builder(KEY_BLADE_LENGTH, "float").visible(false).nullable(false).defaultValue(String.valueOf(DEFAULT_BLADE_LENGTH)).build(),
            new SchemaEntry.Builder(KEY_PART_EMITTER, "string").visible(false).nullable(false).defaultValue(DEFAULT_PART_IDS.get(0)).build(),
            new SchemaEntry.Builder(KEY_PART_ACTIVATOR, "string").visible(false).nullable(false).defaultValue(DEFAULT_PART_IDS.get(1)).build(),
            new SchemaEntry.Builder(KEY_PART_GRIP, "string").visible(false).nullable(false).defaultValue(DEFAULT_PART_IDS.get(2)).build(),
            new SchemaEntry.Builder(KEY_PART_POMMEL, "string").visible(false).nullable(false).defaultValue(DEFAULT_PART_IDS.get(3)).build()
            }
        );
    }

    /**
     * Applies a {@link Lightsaber} preset to a stack: name, inactive state, blade color and
     * length, and its four part ids.
     */
    public static void applyPreset(class_1799 stack, Lightsaber preset) {
        // The preset name becomes the stack's custom name, replacing any existing one.
        ItemDataAPI.setCustomName(stack, preset.name());
        // The active flag is not read from the preset; it is always reset to DEFAULT_IS_ACTIVE.
        ItemDataAPI.setBoolean(stack, KEY_IS_ACTIVE, DEFAULT_IS_ACTIVE);
        ItemDataAPI.setInt(stack, KEY_BLADE_COLOR, preset.bladeColor());
        ItemDataAPI.setFloat(stack, KEY_BLADE_LENGTH, preset.bladeLength());
        // The preset's partIds must hold at least four entries in emitter, activator, grip, pommel
        // order; a shorter list makes List.get throw IndexOutOfBoundsException partway through,
        // after the name, color and length are already written.
        ItemDataAPI.setString(stack, KEY_PART_EMITTER, preset.partIds().get(0));
        ItemDataAPI.setString(stack, KEY_PART_ACTIVATOR, preset.partIds().get(1));
        ItemDataAPI.setString(stack, KEY_PART_GRIP, preset.partIds().get(2));
        ItemDataAPI.setString(stack, KEY_PART_POMMEL, preset.partIds().get(3));
    }

}
