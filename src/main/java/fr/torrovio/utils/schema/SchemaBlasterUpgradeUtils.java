/*
 * Declares a three-field string schema for the two E11 upgrade items and fills those fields on a
 * stack from an UpgradeItem. initialize registers the keys, and setDetails writes values under the
 * same key constants, so each key stays the same across both methods. setDetails also sets the
 * stack's custom name from the upgrade name.
 */
package fr.torrovio.utils.schema;

import fr.torrovio.blaster.BlasterManager;
import fr.torrovio.customitemdata.api.ItemDataAPI;
import fr.torrovio.customitemdata.schema.SchemaEntry;
import fr.torrovio.customitemdata.schema.SchemaManager;
import fr.torrovio.item.UpgradeItem;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class SchemaBlasterUpgradeUtils {

    /**
     * The stored key is exactly this spelling; the schema and setDetails both use this constant.
     */
    public static final String KEY_STRING_COMPABILITY = "compability";
    public static final String KEY_STRING_DESCRIPTION = "description";
    public static final String KEY_STRING_UNLOCALIZED_NAME = "unlocalizedName";

    public static void initialize() {

        SchemaManager manager = SchemaManager.getInstance();

        List<class_1792> itemsToRegister = List.of(
            BlasterManager.E11_VIEWFINDER,
            BlasterManager.E11_MAGAZINE
        );

        // Description and compatibility are registered as visible, while the unlocalized name is
        // hidden; all three are non-nullable strings with an empty default.
        manager.registerSchema(
            itemsToRegister,
            new SchemaEntry[]{
            new SchemaEntry.Builder(KEY_STRING_COMPABILITY, "string").visible(true).nullable(false).defaultValue("").build(),
            new SchemaEntry.Builder(KEY_STRING_DESCRIPTION, "string").visible(true).nullable(false).defaultValue("").build(),
            new SchemaEntry.Builder(KEY_STRING_UNLOCALIZED_NAME, "string").visible(false).nullable(false).defaultValue("").build()
            }
        );

    }

    /**
     * Overwrites the custom name and all three schema strings on the given class_1799, taking each
     * value from the UpgradeItem.
     */
    public static void setDetails(class_1799 upgradeStack, UpgradeItem item) {
        ItemDataAPI.setCustomName(upgradeStack, item.getUpgradeName());
        String compability;
        // A specific blaster wins: its preset name is stored. Only when no blaster is attached
        // does the broader blaster type's toString become the compatibility value.
        if (item.getBlaster() != null) {
            compability = item.getBlaster().getPreset().name();
        } else {
            compability = item.getBlasterType().toString();
        }
        ItemDataAPI.setString(upgradeStack, KEY_STRING_COMPABILITY, compability);
        ItemDataAPI.setString(upgradeStack, KEY_STRING_DESCRIPTION, item.getDescription());
        ItemDataAPI.setString(upgradeStack, KEY_STRING_UNLOCALIZED_NAME, item.getUnlocalizedName());
    }

}
