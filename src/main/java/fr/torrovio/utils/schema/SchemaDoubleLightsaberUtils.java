package fr.torrovio.utils.schema;

import fr.torrovio.customitemdata.api.ItemDataAPI;
import fr.torrovio.customitemdata.schema.SchemaEntry;
import fr.torrovio.customitemdata.schema.SchemaManager;
import fr.torrovio.item.LightsaberItem;
import fr.torrovio.item.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Schema keys for the dual (double-bladed) lightsaber. Each blade holds its own full lightsaber
 * configuration (activation, color, length, parts and source item). The two sides are namespaced
 * with a prefix:
 *
 * <pre>
 *   upper_is_active, upper_blade_color, upper_blade_length, upper_item_id, upper_part_*
 *   lower_is_active, lower_blade_color, lower_blade_length, lower_item_id, lower_part_*
 * </pre>
 *
 * Besides the part ids, each side also remembers which base {@link LightsaberItem} it was built
 * from ({@code item_id}).
 *
 * <p>Each helper copies an entire side between a blade stack and the dual item's custom data.
 */
public class SchemaDoubleLightsaberUtils {

    /**
     * Side prefixes are prepended to the base lightsaber keys. For example, UPPER + "blade_color"
     * gives "upper_blade_color", so stored keys depend on these exact strings.
     */
    public static final String UPPER = "upper_";
    public static final String LOWER = "lower_";

    /** Registry id (as string) of the base LightsaberItem a blade side was built from. */
    public static final String KEY_ITEM_ID = "item_id";
    /** Fallback when a blade side carries no recorded identity. */
    public static final String DEFAULT_ITEM_ID = "original-trilogy:lightsaber";

    /** Registers the per-side schema for the double lightsaber. */
    public static void initialize() {
        // Each side contributes the same eight keys, sixteen in all, with the upper entries added
        // before the lower ones.
        List<SchemaEntry> entries = new ArrayList<>();
        entries.addAll(sideEntries(UPPER));
        entries.addAll(sideEntries(LOWER));

        SchemaManager.getInstance().registerSchema(
                List.of(ModItems.DOUBLE_LIGHTSABER),
                entries.toArray(new SchemaEntry[0])
        );
    }

    /**
     * Defaults mirror SchemaLightsaberUtils, so an unwritten side reads back like a standard
     * single lightsaber.
     */
    private static List<SchemaEntry> sideEntries(String side) {
        return List.of(
                entry(side + SchemaLightsaberUtils.KEY_IS_ACTIVE, "boolean", String.valueOf(SchemaLightsaberUtils.DEFAULT_IS_ACTIVE)),
                entry(side + SchemaLightsaberUtils.KEY_BLADE_COLOR, "int", String.valueOf(SchemaLightsaberUtils.DEFAULT_BLADE_COLOR)),
                entry(side + SchemaLightsaberUtils.KEY_BLADE_LENGTH, "float", String.valueOf(SchemaLightsaberUtils.DEFAULT_BLADE_LENGTH)),
                entry(side + SchemaLightsaberUtils.KEY_PART_EMITTER, "string", SchemaLightsaberUtils.DEFAULT_PART_IDS.get(0)),
                entry(side + SchemaLightsaberUtils.KEY_PART_ACTIVATOR, "string", SchemaLightsaberUtils.DEFAULT_PART_IDS.get(1)),
                entry(side + SchemaLightsaberUtils.KEY_PART_GRIP, "string", SchemaLightsaberUtils.DEFAULT_PART_IDS.get(2)),
                entry(side + SchemaLightsaberUtils.KEY_PART_POMMEL, "string", SchemaLightsaberUtils.DEFAULT_PART_IDS.get(3)),
                // Identity of the base lightsaber this blade is built from, so the two halves
                // of a dual item can come from different lightsabers.
                entry(side + KEY_ITEM_ID, "string", DEFAULT_ITEM_ID)
        );
    }

    /**
     * Every per-side entry is hidden and non-nullable.
     */
    private static SchemaEntry entry(String key, String type, String defaultValue) {
        return new SchemaEntry.Builder(key, type).visible(false).nullable(false).defaultValue(defaultValue).build();
    }

    /** Copies a blade's full configuration into the given side of the dual item's custom data. */
    public static void writeSide(class_1799 target, String side, class_1799 blade) {
        // The blade must yield at least four part ids in emitter, activator, grip, pommel order.
        // Fewer throws IndexOutOfBoundsException after the earlier fields are already written.
        List<String> parts = LightsaberItem.getPartIds(blade);
        ItemDataAPI.setBoolean(target, side + SchemaLightsaberUtils.KEY_IS_ACTIVE, LightsaberItem.isActive(blade));
        ItemDataAPI.setInt(target, side + SchemaLightsaberUtils.KEY_BLADE_COLOR, LightsaberItem.getBladeColor(blade));
        ItemDataAPI.setFloat(target, side + SchemaLightsaberUtils.KEY_BLADE_LENGTH, LightsaberItem.getBladeLength(blade));
        ItemDataAPI.setString(target, side + SchemaLightsaberUtils.KEY_PART_EMITTER, parts.get(0));
        ItemDataAPI.setString(target, side + SchemaLightsaberUtils.KEY_PART_ACTIVATOR, parts.get(1));
        ItemDataAPI.setString(target, side + SchemaLightsaberUtils.KEY_PART_GRIP, parts.get(2));
        ItemDataAPI.setString(target, side + SchemaLightsaberUtils.KEY_PART_POMMEL, parts.get(3));
        // The id string written here is what readSide later parses back into an item.
        ItemDataAPI.setString(target, side + KEY_ITEM_ID, class_7923.field_41178.method_10221(blade.method_7909()).toString());
    }

    /**
     * Rebuilds a blade stack from one side of the dual item's custom data. The recorded item
     * identity is resolved back to its LightsaberItem so each half is restored as it was built.
     */
    public static class_1799 readSide(class_1799 source, String side) {
        // A missing key yields DEFAULT_ITEM_ID. If parsing gives null, ModItems.LIGHTSABER is
        // used, and any resolved item that is not a LightsaberItem is replaced the same way.
        String idString = ItemDataAPI.getString(source, side + KEY_ITEM_ID, DEFAULT_ITEM_ID);
        class_2960 id = class_2960.method_12829(idString);
        class_1792 item = id != null ? class_7923.field_41178.method_10223(id) : ModItems.LIGHTSABER;
        if (!(item instanceof LightsaberItem)) {
            item = ModItems.LIGHTSABER; // unknown archetype -> fall back to the standard base
        }

        // Only unprefixed keys are written on the rebuilt blade, and the item id is not copied
        // onto it. Each read falls back to the single-lightsaber default when the side's key is
        // absent.
        class_1799 blade = new class_1799(item);
        ItemDataAPI.setBoolean(blade, SchemaLightsaberUtils.KEY_IS_ACTIVE,
                ItemDataAPI.getBoolean(source, side + SchemaLightsaberUtils.KEY_IS_ACTIVE, SchemaLightsaberUtils.DEFAULT_IS_ACTIVE));
        ItemDataAPI.setInt(blade, SchemaLightsaberUtils.KEY_BLADE_COLOR,
                ItemDataAPI.getInt(source, side + SchemaLightsaberUtils.KEY_BLADE_COLOR, SchemaLightsaberUtils.DEFAULT_BLADE_COLOR));
        ItemDataAPI.setFloat(blade, SchemaLightsaberUtils.KEY_BLADE_LENGTH,
                ItemDataAPI.getFloat(source, side + SchemaLightsaberUtils.KEY_BLADE_LENGTH, SchemaLightsaberUtils.DEFAULT_BLADE_LENGTH));
        ItemDataAPI.setString(blade, SchemaLightsaberUtils.KEY_PART_EMITTER,
                ItemDataAPI.getString(source, side + SchemaLightsaberUtils.KEY_PART_EMITTER, SchemaLightsaberUtils.DEFAULT_PART_IDS.get(0)));
        ItemDataAPI.setString(blade, SchemaLightsaberUtils.KEY_PART_ACTIVATOR,
                ItemDataAPI.getString(source, side + SchemaLightsaberUtils.KEY_PART_ACTIVATOR, SchemaLightsaberUtils.DEFAULT_PART_IDS.get(1)));
        ItemDataAPI.setString(blade, SchemaLightsaberUtils.KEY_PART_GRIP,
                ItemDataAPI.getString(source, side + SchemaLightsaberUtils.KEY_PART_GRIP, SchemaLightsaberUtils.DEFAULT_PART_IDS.get(2)));
        ItemDataAPI.setString(blade, SchemaLightsaberUtils.KEY_PART_POMMEL,
                ItemDataAPI.getString(source, side + SchemaLightsaberUtils.KEY_PART_POMMEL, SchemaLightsaberUtils.DEFAULT_PART_IDS.get(3)));
        return blade;
    }

    /**
     * Only the upper flag is read. The lower flag is never consulted, which is why setActive keeps
     * both in step.
     */
    public static boolean isActive(class_1799 dual) {
        // The stack counts as on when its upper blade is lit.
        return ItemDataAPI.getBoolean(dual, UPPER + SchemaLightsaberUtils.KEY_IS_ACTIVE, SchemaLightsaberUtils.DEFAULT_IS_ACTIVE);
    }

    /** Toggles BOTH blades at once so the stack is unambiguously on or off. */
    public static void setActive(class_1799 dual, boolean active) {
        ItemDataAPI.setBoolean(dual, UPPER + SchemaLightsaberUtils.KEY_IS_ACTIVE, active);
        ItemDataAPI.setBoolean(dual, LOWER + SchemaLightsaberUtils.KEY_IS_ACTIVE, active);
    }
}
