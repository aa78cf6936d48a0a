/*
 * Describes a blaster upgrade as an item that stacks to one: a display name, a translation key, a
 * description, an UpgradeType and a target that is either one BlasterItem or a whole BlasterType.
 * Each constructor fills only one of the two targets and leaves the other null, so callers of
 * getBlaster and getBlasterType must expect null. Stacks from method_7854 go to
 * SchemaBlasterUpgradeUtils.setDetails along with this item before they are returned, and the
 * getters expose the stored fields.
 */
package fr.torrovio.item;

import fr.torrovio.blaster.util.BlasterType;
import fr.torrovio.blaster.util.UpgradeType;
import fr.torrovio.utils.schema.SchemaBlasterUpgradeUtils;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class UpgradeItem extends class_1792 {
    private String name;
    private String unlocalizedName;
    private String description;
    private UpgradeType upgradeType;
    private BlasterType blasterType;
    private BlasterItem blaster;

    public UpgradeItem(String name, String unlocalizedName, String description, UpgradeType upgradeType, BlasterItem blaster) {
        super(new class_1792.class_1793().method_7889(1));
        this.name = name;
        this.description = description;
        this.unlocalizedName = unlocalizedName;
        this.upgradeType = upgradeType;
        this.blaster = blaster;
    }

    public UpgradeItem(String name, String unlocalizedName, String description, UpgradeType upgradeType, BlasterType blasterType) {
        super(new class_1792.class_1793().method_7889(1));
        this.name = name;
        this.description = description;
        this.unlocalizedName = unlocalizedName;
        this.upgradeType = upgradeType;
        this.blasterType = blasterType;
    }

    @Override
    public class_1799 method_7854() {
        class_1799 stack = super.method_7854();
        // This runs on every call, so each new default stack passes through setDetails before any
        // caller sees it.
        SchemaBlasterUpgradeUtils.setDetails(stack, this);

        return stack;
    }

    public String getUnlocalizedName() {
        return this.unlocalizedName;
    }



    public String getDescription() {
        return this.description;
    }

    public String getUpgradeName() {
        return this.name;
    }

    public BlasterItem getBlaster() {
        return this.blaster;
    }

    public BlasterType getBlasterType() {
        return this.blasterType;
    }

    public UpgradeType getUpgradeType() {
        return this.upgradeType;
    }


}
