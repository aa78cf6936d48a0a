/*
 * Registers a hidden data schema shared by four E11 blaster items and writes a Blaster preset's
 * values onto a stack. The DEFAULT_ constants supply the schema defaults, converted to strings at
 * registration. applyPreset writes every schema key except none, plus the custom name, so a stack
 * takes on the whole preset at once. The int keys hold ids and a color value from ShootMode,
 * BlasterType and ColorHelper rather than the enums themselves.
 */
package fr.torrovio.utils.schema;

import fr.torrovio.blaster.BlasterManager;
import fr.torrovio.blaster.util.Blaster;
import fr.torrovio.blaster.util.BlasterType;
import fr.torrovio.blaster.util.ShootMode;
import fr.torrovio.customitemdata.api.ItemDataAPI;
import fr.torrovio.customitemdata.schema.SchemaEntry;
import fr.torrovio.customitemdata.schema.SchemaManager;
import fr.torrovio.utils.ColorHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class SchemaBlasterUtils {

    /**
     * Each key string is the name stored in item data; the schema and applyPreset both read these
     * constants.
     */
    public static final String KEY_BLAST_COLOR = "blast_color";
    public static final String KEY_DAMAGE = "damage";
    public static final String KEY_SHOOT_MODE = "shoot_mode";
    public static final String KEY_ACTIVE_SHOOT_MODE = "active_shoot_mode";
    public static final String KEY_BLASTER_TYPE = "blaster_type";
    public static final String KEY_UPGRADES = "upgrades";

    /**
     * The default color is the int hex value of ColorHelper.RED, matching the "int" type of the
     * color entry.
     */
    public static final int DEFAULT_BLAST_COLOR = ColorHelper.RED.getHexColor();
    public static final float DEFAULT_DAMAGE = 5f;
    /**
     * The available and active shoot modes are separate keys, and both start at the KILL id.
     */
    public static final int DEFAULT_SHOOT_MODE = ShootMode.KILL.getId();
    public static final int DEFAULT_ACTIVE_SHOOT_MODE = ShootMode.KILL.getId();
    /**
     * Blaster type is stored as an int id, here the PISTOL id.
     */
    public static final int DEFAULT_BLASTER_TYPE = BlasterType.PISTOL.getId();
    public static final List<String> DEFAULT_UPGRADES = new ArrayList<>();

    public static void initialize() {
        SchemaManager manager = SchemaManager.getInstance();

        List<class_1792> itemsToRegister = List.of(
            BlasterManager.E11_A,
            BlasterManager.E11_BASIC,
            BlasterManager.E11_W_MAGAZINE,
            BlasterManager.E11_W_SCOPE
        );

        // Every default is passed through String.valueOf because the builder takes string
        // defaults; for example DEFAULT_DAMAGE 5f becomes "5.0". All entries are hidden, and the
        // upgrades entry is a string list with no nullable or default setting.
        manager.registerSchema(
            itemsToRegister,
            new SchemaEntry[]{
            new SchemaEntry.Builder(KEY_BLAST_COLOR, "int").visible(false).nullable(false).defaultValue(String.valueOf(DEFAULT_BLAST_COLOR)).build(),
            new SchemaEntry.Builder(KEY_DAMAGE, "float").visible(false).nullable(false).defaultValue(String.valueOf(DEFAULT_DAMAGE)).build(),
            new SchemaEntry.Builder(KEY_SHOOT_MODE, "int").visible(false).nullable(false).defaultValue(String.valueOf(DEFAULT_SHOOT_MODE)).build(),
            new SchemaEntry.Builder(KEY_ACTIVE_SHOOT_MODE, "int").visible(false).nullable(false).defaultValue(String.valueOf(DEFAULT_ACTIVE_SHOOT_MODE)).build(),
            new SchemaEntry.Builder(KEY_BLASTER_TYPE, "int").visible(false).nullable(false).defaultValue(String.valueOf(DEFAULT_BLASTER_TYPE)).build(),
            new SchemaEntry.Builder(KEY_UPGRADES, "string").isList().visible(false).build()
            }
        );

    }

    /**
     * Copies each preset field onto the stack with a setter matching the schema type: ints for
     * color, modes and type, a float for damage, and a string list for upgrades.
     */
    public static void applyPreset(class_1799 stack, Blaster preset) {
        ItemDataAPI.setCustomName(stack, preset.name());
        ItemDataAPI.setInt(stack, KEY_BLAST_COLOR, preset.blastColor());
        ItemDataAPI.setFloat(stack, KEY_DAMAGE, preset.damage());
        // Shoot mode and active shoot mode are copied separately from the preset, so a stack can
        // store different values for each.
        ItemDataAPI.setInt(stack, KEY_SHOOT_MODE, preset.shootMode());
        ItemDataAPI.setInt(stack, KEY_ACTIVE_SHOOT_MODE, preset.activeShootMode());
        ItemDataAPI.setInt(stack, KEY_BLASTER_TYPE, preset.blasterType());
        ItemDataAPI.setStringList(stack, KEY_UPGRADES, preset.upgrades());
    }

}
