/*
 * Item class for blasters whose settings live in per-stack custom item data rather than in the
 * item itself. An optional preset is copied onto each default stack. Static accessors read or
 * write each setting by string key, falling back to the schema defaults when a stack has no stored
 * value. Right-click is left to other handlers, so other code works with blasters mainly through
 * these accessors.
 */
package fr.torrovio.item;

import fr.torrovio.blaster.util.Blaster;
import fr.torrovio.blaster.util.BlasterType;
import fr.torrovio.blaster.util.ShootMode;
import fr.torrovio.customitemdata.api.ItemDataAPI;
import fr.torrovio.utils.schema.SchemaBlasterUtils;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class BlasterItem extends class_1792 {

    /**
     * Null for a plain blaster; when set, every default stack of this item is stamped with it.
     */
    private final Blaster preset;

    public BlasterItem(class_1792.class_1793 settings) {
        this(settings, null);
    }

    public BlasterItem(class_1792.class_1793 settings, Blaster preset) {
        super(settings);
        this.preset = preset;
    }

    @Override
    public class_1799 method_7854() {
        // Runs on every call, so each fresh default stack carries the preset's data from the
        // start; a null preset leaves the stack relying on the defaults the getters supply.
        class_1799 stack = super.method_7854();
        if (this.preset != null) {
            SchemaBlasterUtils.applyPreset(stack, this.preset);
        }
        return stack;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Passes with the held stack, so using the item does nothing in this method and other
        // handlers may act.
        return class_1271.method_22431(user.method_5998(hand));
    }

    public Blaster getPreset() {
        return this.preset;
    }

    public static int getBlastColor(class_1799 stack) {
        return ItemDataAPI.getInt(stack, "blast_color", SchemaBlasterUtils.DEFAULT_BLAST_COLOR);
    }

    public static float getDamage(class_1799 stack) {
        return ItemDataAPI.getFloat(stack, "damage", SchemaBlasterUtils.DEFAULT_DAMAGE);
    }

    public static void setBlastColor(class_1799 stack, int blastColor) {
        ItemDataAPI.setInt(stack, "blast_color", blastColor);
    }

    /**
     * The stored integer is mapped back to a mode by id; "shoot_mode" and "active_shoot_mode" are
     * separate keys, and only the active one has a setter here.
     */
    public static ShootMode getShootMode(class_1799 stack) {
        return ShootMode.getShootModeById(ItemDataAPI.getInt(stack, "shoot_mode", SchemaBlasterUtils.DEFAULT_SHOOT_MODE));
    }

    public static ShootMode getActiveShootMode(class_1799 stack) {
        return ShootMode.getShootModeById(ItemDataAPI.getInt(stack, "active_shoot_mode", SchemaBlasterUtils.DEFAULT_ACTIVE_SHOOT_MODE));
    }

    /**
     * Stores the mode by its numeric id so getActiveShootMode can map it back.
     */
    public static void setActiveShootMode(class_1799 stack, ShootMode shootMode) {
        ItemDataAPI.setInt(stack, "active_shoot_mode", shootMode.getId());
    }

    public static BlasterType getBlasterType(class_1799 stack) {
        return BlasterType.getBlasterTypeById(ItemDataAPI.getInt(stack, "blaster_type", SchemaBlasterUtils.DEFAULT_BLASTER_TYPE));
    }

    @SuppressWarnings("null")
    public static List<String> getUpgrades(class_1799 stack) {
        // Falls back to the schema default list when the stack stores no upgrades.
        return ItemDataAPI.getStringList(stack, "upgrades", SchemaBlasterUtils.DEFAULT_UPGRADES);
    }
}
