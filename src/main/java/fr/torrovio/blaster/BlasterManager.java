/*
 * Defines the blaster presets as Blaster records and, in initialize, wraps each one in a
 * BlasterItem that is registered through ModItems and recorded in BLASTER_ITEMS. The two upgrade
 * items are registered at the end of initialize. getItemByPreset maps a preset back to its item by
 * scanning BLASTER_ITEMS. Every item field stays null until initialize has run, so lookups made
 * earlier find nothing.
 */
package fr.torrovio.blaster;

import fr.torrovio.blaster.util.Blaster;
import fr.torrovio.blaster.util.BlasterType;
import fr.torrovio.blaster.util.ShootMode;
import fr.torrovio.blaster.util.UpgradeType;
import fr.torrovio.item.BlasterItem;
import fr.torrovio.item.ModItems;
import fr.torrovio.item.UpgradeItem;
import fr.torrovio.utils.ColorHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;

public class BlasterManager {

    /**
     * Filled only by the two registerBlaster overloads, in registration order, so getItemByPreset
     * returns the earliest registered match.
     */
    public static final List<BlasterItem> BLASTER_ITEMS = new ArrayList();

    //{String name, List<String> upgrades, int shootMode, float damage, int blastColor, int blasterType, int active}
    public static final Blaster E11_B = new Blaster("E-11", new ArrayList<String>(), ShootMode.KILL.getId(), 4, ColorHelper.RED.getHexColor(), BlasterType.RIFFLE.getId(), ShootMode.KILL.getId());
    /**
     * The four E-11 presets differ only in their upgrades list. Record equality compares the lists
     * element by element and in order, so List.of("e11_scope", "e11_magazine") would not match
     * E11_C.
     */
    public static final Blaster E11_C = new Blaster("E-11", List.of("e11_magazine", "e11_scope"), ShootMode.KILL.getId(), 4, ColorHelper.RED.getHexColor(), BlasterType.RIFFLE.getId(), ShootMode.KILL.getId());
    public static final Blaster E11_W_S = new Blaster("E-11", List.of("e11_scope"), ShootMode.KILL.getId(), 4, ColorHelper.RED.getHexColor(), BlasterType.RIFFLE.getId(), ShootMode.KILL.getId());
    public static final Blaster E11_W_M = new Blaster("E-11", List.of("e11_magazine"), ShootMode.KILL.getId(), 4, ColorHelper.RED.getHexColor(), BlasterType.RIFFLE.getId(), ShootMode.KILL.getId());
    /**
     * IB94_B and WESTAR34_B differ only in name, so the name alone keeps their lookups apart.
     */
    public static final Blaster IB94_B = new Blaster("IB-94", new ArrayList<String>(), ShootMode.KILL.getId(), 6, ColorHelper.RED.getHexColor(), BlasterType.PISTOL.getId(), ShootMode.KILL.getId());
    public static final Blaster WESTAR34_B = new Blaster("Westar-34", new ArrayList<String>(), ShootMode.KILL.getId(), 6, ColorHelper.RED.getHexColor(), BlasterType.PISTOL.getId(), ShootMode.KILL.getId());

    /**
     * These item fields are assigned in initialize and are null before it runs.
     */
    public static UpgradeItem E11_VIEWFINDER;
    public static UpgradeItem E11_MAGAZINE;
    public static BlasterItem IB94, WESTAR34, E11_A, E11_BASIC, E11_W_MAGAZINE, E11_W_SCOPE;

    public static void initialize() {
        // The three E-11 variants pass addToGroup false, while E11_A, IB94 and WESTAR34 go through
        // the two-argument overload.
        E11_BASIC = registerBlaster(new BlasterItem(new class_1792.class_1793().method_7889(1), E11_B), "e11_basic", false);
        E11_W_MAGAZINE = registerBlaster(new BlasterItem(new class_1792.class_1793().method_7889(1), E11_W_M), "e11_w_magazine", false);
        E11_W_SCOPE = registerBlaster(new BlasterItem(new class_1792.class_1793().method_7889(1), E11_W_S), "e11_w_scope", false);
        E11_A = registerBlaster(new BlasterItem(new class_1792.class_1793().method_7889(1), E11_C), "e11_a");
        IB94 = registerBlaster(new BlasterItem(new class_1792.class_1793().method_7889(1), IB94_B), "ib94");
        // Upgrades are created after the blasters because the viewfinder takes E11_BASIC, which is
        // null until its line above has run.
        WESTAR34 = registerBlaster(new BlasterItem(new class_1792.class_1793().method_7889(1), WESTAR34_B), "westar_34");
        //UPGRADES
        E11_VIEWFINDER = ModItems.register(new UpgradeItem("E-11 Scope", "e11_scope", "Improves visibility distance ", UpgradeType.VIEWFINDER, E11_BASIC), "e11_viewfinder");
        // The magazine upgrade is built from a BlasterType, whereas the viewfinder is built from a
        // specific item, E11_BASIC.
        E11_MAGAZINE = ModItems.register(new UpgradeItem("E-11 Magazine", "e11_magazine", "Improves the number of shots", UpgradeType.MAGAZINE, BlasterType.RIFFLE), "e11_magazine");
    }

    /**
     * Linear scan that calls equals on the preset, so a null preset throws NullPointerException.
     * It returns null when nothing matches or before initialize. For example, a new Blaster with
     * the same seven components as E11_W_S returns E11_W_SCOPE.
     */
    public static BlasterItem getItemByPreset(Blaster preset) {
        for (BlasterItem item : BLASTER_ITEMS) {
            if (preset.equals(item.getPreset())) return item;
        }
        return null;
    }

    /**
     * Adds the item returned by ModItems.register, not the argument, and leaves the group choice
     * to ModItems' default.
     */
    public static BlasterItem registerBlaster(BlasterItem blaster, String name) {
        BlasterItem bi = ModItems.register(blaster, name);
        BLASTER_ITEMS.add(bi);
        return bi;
    }

    /**
     * Forwards addToGroup to ModItems.register. When addToGroup is false, method_7854 is called on
     * the item passed in, before it is added to BLASTER_ITEMS.
     */
    public static BlasterItem registerBlaster(BlasterItem blaster, String name, boolean addToGroup) {
        BlasterItem bi = ModItems.register(blaster, name, addToGroup);
        if (!addToGroup) blaster.method_7854();
        BLASTER_ITEMS.add(bi);
        return bi;
    }
}
