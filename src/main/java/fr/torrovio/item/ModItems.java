/*
 * Registers the mod's items under the "original-trilogy" namespace and builds one creative item
 * group listing them. initialize must run before any public field is read, since they stay null
 * until then. Each register call records the item in ITEMS unless told not to, and the group lists
 * ITEMS in registration order using each item's default stack, so preset items appear already
 * configured. It also starts blaster setup and installs the lightsaber attack handlers.
 */
package fr.torrovio.item;

import fr.torrovio.OriginalTrilogy;
import fr.torrovio.blaster.BlasterManager;
import fr.torrovio.dimension.ModDimensions;
import fr.torrovio.lightsaber.LightsaberManager;
import fr.torrovio.lightsaber.component.PartType;
import fr.torrovio.utils.ColorHelper;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModItems {

    /**
     * Items shown in the creative group, in insertion order; the standard parts and the plain
     * lightsaber are kept out.
     */
    private static final List<class_1792> ITEMS = new ArrayList<>();

    public static LightsaberItem LIGHTSABER;
    public static LightsaberItem OBI_WAN_LIGHTSABER;
    public static LightsaberItem LUKE_LIGHTSABER;
    public static LightsaberItem VADER_LIGHTSABER;
    public static DoubleLightsaberItem DOUBLE_LIGHTSABER;
    public static TraningRemoteItem TRANING_REMOTE;
    
    public static PartItem VADER_EMITTER;
    public static PartItem VADER_ACTIVATOR;
    public static PartItem VADER_GRIP;
    public static PartItem VADER_POMMEL;
    
    public static PartItem OBI_WAN_EMITTER;
    public static PartItem OBI_WAN_ACTIVATOR;
    public static PartItem OBI_WAN_GRIP;
    public static PartItem OBI_WAN_POMMEL;
    
    public static PartItem STANDARD_EMITTER;
    public static PartItem STANDARD_ACTIVATOR;
    public static PartItem STANDARD_GRIP;
    public static PartItem STANDARD_POMMEL;
    
    public static PartItem LUKE_EMITTER;
    public static PartItem LUKE_ACTIVATOR;
    public static PartItem LUKE_GRIP;
    public static PartItem LUKE_POMMEL;

    public static ItemTeleporter TATOOINE_TELEPORTER;

    public static VehiculeRemoverItem VEHICULE_REMOVER;

    public static CrystalItem BLUE_CRYSTAL;
    public static CrystalItem ORANGE_CRYSTAL;
    public static CrystalItem GREEN_CRYSTAL;
    public static CrystalItem PINK_CRYSTAL;
    public static CrystalItem PURPLE_CRYSTAL;
    public static CrystalItem RED_CRYSTAL;

    public static void initialize() {
        // Crystals stack to one, each tied to a ColorHelper color.
        BLUE_CRYSTAL = register(new CrystalItem(new class_1792.class_1793().method_7889(1), ColorHelper.BLUE), "blue_crystal");
        ORANGE_CRYSTAL = register(new CrystalItem(new class_1792.class_1793().method_7889(1), ColorHelper.ORANGE), "orange_crystal");
        GREEN_CRYSTAL = register(new CrystalItem(new class_1792.class_1793().method_7889(1), ColorHelper.GREEN), "green_crystal");
        PINK_CRYSTAL = register(new CrystalItem(new class_1792.class_1793().method_7889(1), ColorHelper.PINK), "pink_crystal");
        PURPLE_CRYSTAL = register(new CrystalItem(new class_1792.class_1793().method_7889(1), ColorHelper.PURPLE), "purple_crystal");
        RED_CRYSTAL = register(new CrystalItem(new class_1792.class_1793().method_7889(1), ColorHelper.RED), "red_crystal");
    
        // The float is each part's height; the float literal forces float division, so 1/64f is
        // 0.015625 rather than zero, and 21/64f is 0.328125.
        VADER_POMMEL = register(new PartItem(PartType.POMMEL, 1/64f, new class_1792.class_1793().method_7889(1)), "vader_pommel");
        VADER_GRIP = register(new PartItem(PartType.GRIP, 21/64f, new class_1792.class_1793().method_7889(1)), "vader_grip");
        VADER_ACTIVATOR = register(new PartItem(PartType.ACTIVATOR, 8/40f, new class_1792.class_1793().method_7889(1)), "vader_activator");
        VADER_EMITTER = register(new PartItem(PartType.EMITTER, 4/32f, new class_1792.class_1793().method_7889(1)), "vader_emitter");
        
        OBI_WAN_POMMEL = register(new PartItem(PartType.POMMEL, 3/32f, new class_1792.class_1793().method_7889(1)), "obi_wan_pommel");
        OBI_WAN_GRIP = register(new PartItem(PartType.GRIP, 5/16f, new class_1792.class_1793().method_7889(1)), "obi_wan_grip");
        OBI_WAN_ACTIVATOR = register(new PartItem(PartType.ACTIVATOR, 11/40f, new class_1792.class_1793().method_7889(1)), "obi_wan_activator");
        OBI_WAN_EMITTER = register(new PartItem(PartType.EMITTER, 5/16f, new class_1792.class_1793().method_7889(1)), "obi_wan_emitter");
        
        // Standard parts are registered but kept out of the group.
        STANDARD_POMMEL = register(new PartItem(PartType.POMMEL, 11/64f, new class_1792.class_1793().method_7889(1)), "standard_pommel", false);
        STANDARD_GRIP = register(new PartItem(PartType.GRIP, 11/25f, new class_1792.class_1793().method_7889(1)), "standard_grip", false);
        STANDARD_ACTIVATOR = register(new PartItem(PartType.ACTIVATOR, 29/160f, new class_1792.class_1793().method_7889(1)), "standard_activator", false);
        STANDARD_EMITTER = register(new PartItem(PartType.EMITTER, 43/320f, new class_1792.class_1793().method_7889(1)), "standard_emitter", false);
        
        LUKE_POMMEL = register(new PartItem(PartType.POMMEL, 5/32f, new class_1792.class_1793().method_7889(1)), "luke_pommel");
        LUKE_GRIP = register(new PartItem(PartType.GRIP, 57/160f, new class_1792.class_1793().method_7889(1)), "luke_grip");
        LUKE_ACTIVATOR = register(new PartItem(PartType.ACTIVATOR, 9/32f, new class_1792.class_1793().method_7889(1)), "luke_activator");
        LUKE_EMITTER = register(new PartItem(PartType.EMITTER, 11/40f, new class_1792.class_1793().method_7889(1)), "luke_emitter");

        // The plain lightsaber is registered before DOUBLE_LIGHTSABER, whose default stack is
        // built from it, and before the group, whose icon uses it; it is itself left out of the
        // group's list.
        LIGHTSABER = register(new LightsaberItem(), "lightsaber", false);
        // Presets come from LightsaberManager, so its constants must be set when initialize runs.
        VADER_LIGHTSABER = register(new LightsaberItem(LightsaberManager.VADER_LIGHTSABER), "vader_lightsaber");
        LUKE_LIGHTSABER = register(new LightsaberItem(LightsaberManager.LUKE_LIGHTSABER), "luke_lightsaber");
        OBI_WAN_LIGHTSABER = register(new LightsaberItem(LightsaberManager.OBI_WAN_LIGHTSABER), "obi_wan_lightsaber");
        DOUBLE_LIGHTSABER = register(new DoubleLightsaberItem(), "double_lightsaber");
        TRANING_REMOTE = register(new TraningRemoteItem(new class_1792.class_1793().method_7889(1)), "traning_remote");
        // The registry id is "vehicle_remover", spelled differently from the field name.
        VEHICULE_REMOVER = register(new VehiculeRemoverItem(), "vehicle_remover");
        
        BlasterManager.initialize();

        // Sends players to ModDimensions.TATOOINE_KEY and back to the overworld.
        TATOOINE_TELEPORTER = register(new ItemTeleporter(new class_1792.class_1793().method_7889(1), ModDimensions.TATOOINE_KEY), "tatooine_teleporter");

        // Each call adds a new listener, so a second initialize call would install duplicate
        // handlers.
        LightsaberItem.registerEvents();
        DoubleLightsaberItem.registerEvents();

        // The icon supplier reads LIGHTSABER only when the icon is needed. The entries callback
        // walks ITEMS each time the group's contents are built, adding a new default stack per
        // item.
        final class_1761 ot_itemGroup = FabricItemGroup.builder()
                .method_47320(() -> LIGHTSABER.method_7854())
                .method_47321(class_2561.method_43471("itemGroup.original-trilogy.items"))
                .method_47317((context, entries) -> {
                    for (class_1792 item : ITEMS) {
                        entries.method_45420(item.method_7854());
                    }
                }).method_47324();

        // Registers the group under the id "original-trilogy:items".
        class_2378.method_10230(class_7923.field_44687, new class_2960("original-trilogy", "items"), ot_itemGroup);

        OriginalTrilogy.LOGGER.info("ModItems initialized.");
    }

    public static <T extends class_1792> T register(T item, String id) {
        // Registers under the namespace id and always adds the item to the group list.
        T registered = class_2378.method_10230(class_7923.field_41178, class_2960.method_43902("original-trilogy", id), item);
        ITEMS.add(registered);
        return registered;
    }

    /**
     * Same as the two-argument form, but adds to ITEMS only when addToGroup is true.
     */
    public static <T extends class_1792> T register(T item, String id, boolean addToGroup) {
        T registered = class_2378.method_10230(class_7923.field_41178, class_2960.method_43902("original-trilogy", id), item);
        if (addToGroup) {
            ITEMS.add(registered);
        }
        return registered;
    }
}
