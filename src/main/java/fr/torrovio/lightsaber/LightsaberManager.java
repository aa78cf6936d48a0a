/*
 * Holds the item tag key for lightsaber parts and three built-in presets, each inactive with a
 * blade length of 2.0 and a blue, green or red ColorHelper color. Each preset's part ids come from
 * looking up four ModItems parts in class_7923.field_41178 with method_10221 and turning each
 * result into a string. The order is emitter, activator, grip, pommel, which matches
 * PartType.index(). The lookups run once when this class initializes, so the ids reflect the
 * registry at that moment.
 */
package fr.torrovio.lightsaber;

import fr.torrovio.item.ModItems;
import fr.torrovio.utils.ColorHelper;

import java.util.Arrays;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class LightsaberManager {

    /**
     * Tag key in the class_7924.field_41197 registry under the original-trilogy namespace, with
     * path lightsaber_parts.
     */
    public static final class_6862<class_1792> PARTS_TAG = class_6862.method_40092(
        class_7924.field_41197,
        class_2960.method_43902("original-trilogy", "lightsaber_parts")
    );

    public static final String[] OBI_WAN_PARTS_IDS = {
        class_7923.field_41178.method_10221(ModItems.OBI_WAN_EMITTER).toString(),
        class_7923.field_41178.method_10221(ModItems.OBI_WAN_ACTIVATOR).toString(),
        class_7923.field_41178.method_10221(ModItems.OBI_WAN_GRIP).toString(),
        class_7923.field_41178.method_10221(ModItems.OBI_WAN_POMMEL).toString()
    };

    /**
     * The stream collects the ids into a new list, so later writes to the public OBI_WAN_PARTS_IDS
     * array do not reach the preset.
     */
    public static final Lightsaber OBI_WAN_LIGHTSABER = new Lightsaber(
        "Obi Wan's Lightsaber",
        Arrays.stream(OBI_WAN_PARTS_IDS).toList(),
        false,
        ColorHelper.BLUE.getHexColor(),
        2.0f
    );

    public static final String[] LUKE_PARTS_IDS = {
        class_7923.field_41178.method_10221(ModItems.LUKE_EMITTER).toString(),
        class_7923.field_41178.method_10221(ModItems.LUKE_ACTIVATOR).toString(),
        class_7923.field_41178.method_10221(ModItems.LUKE_GRIP).toString(),
        class_7923.field_41178.method_10221(ModItems.LUKE_POMMEL).toString()
    };

    public static final Lightsaber LUKE_LIGHTSABER = new Lightsaber(
        "Luke's Lightsaber",
        Arrays.stream(LUKE_PARTS_IDS).toList(),
        false,
        ColorHelper.GREEN.getHexColor(),
        2.0f
    );

    public static final String[] VADER_PARTS_IDS = {
        class_7923.field_41178.method_10221(ModItems.VADER_EMITTER).toString(),
        class_7923.field_41178.method_10221(ModItems.VADER_ACTIVATOR).toString(),
        class_7923.field_41178.method_10221(ModItems.VADER_GRIP).toString(),
        class_7923.field_41178.method_10221(ModItems.VADER_POMMEL).toString()
    };

    public static final Lightsaber VADER_LIGHTSABER = new Lightsaber(
        "Vader's Lightsaber",
        Arrays.stream(VADER_PARTS_IDS).toList(),
        false,
        ColorHelper.RED.getHexColor(),
        2.0f
    );
}
