/*
 * Five-slot workbench inventory: slot 0 is the input, and slots 1 to 4 each map to one upgrade
 * type.
 */
package fr.torrovio.screen;

import fr.torrovio.blaster.util.UpgradeType;

import net.minecraft.class_1277;

public class BlasterWorkbenchInventory extends class_1277 {
    public static final int SLOT_INPUT = 0;
    public static final int SLOT_UPGRADE_CANON = 1;
    public static final int SLOT_UPGRADE_MAGAZINE = 2;
    public static final int SLOT_UPGRADE_VIEWFINDER = 3;
    public static final int SLOT_UPGRADE_CROSS = 4;

    public static final int INPUT_SLOTS = 5;

    /**
     * Indexed by slot number; index 0 is null because the input slot has no upgrade type.
     */
    public static final UpgradeType[] UPGRADE_TYPES = {
        null,
        UpgradeType.CANON,
        UpgradeType.MAGAZINE,
        UpgradeType.VIEWFINDER,
        UpgradeType.CROSS
    };

    public BlasterWorkbenchInventory() {
        super(INPUT_SLOTS);
    }
}
