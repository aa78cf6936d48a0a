package fr.torrovio.screen;

import fr.torrovio.item.CrystalItem;
import fr.torrovio.item.PartItem;
import fr.torrovio.lightsaber.component.PartType;

import net.minecraft.class_1277;
import net.minecraft.class_1799;

/**
 * Inventory for the Lightsaber Forge.
 *
 * <p>Slot layout:
 * <pre>
 *  [0] CrystalSlot    – CrystalItems
 *  [1] PommelSlot     – only Pommels
 *  [2] GripSlot       – only Grips
 *  [3] ActivatorSlot  – only Activators
 *  [4] EmitterSlot    – only Emitters
 * </pre>
 */
public class LightsaberForgeInventory extends class_1277 {

    public static final int SLOT_CRYSTAL  = 0;
    public static final int SLOT_POMMEL   = 1;
    public static final int SLOT_GRIP     = 2;
    public static final int SLOT_ACTIVATOR = 3;
    public static final int SLOT_EMITTER  = 4;
    /**
     * Also serves as the exclusive upper bound for the forge handler's loops over slots 0-4.
     */
    public static final int INPUT_SLOTS   = 5;

    public LightsaberForgeInventory() {
        super(INPUT_SLOTS);
    }

    /**
     * Returns true when all 5 required slots are filled with valid items.
     */
    public boolean hasAllParts() {
        // The crystal slot accepts any CrystalItem. Each other slot must hold a part of its own
        // type, and an empty slot fails.
        return  method_5438(SLOT_CRYSTAL) .method_7909() instanceof CrystalItem &&
                isPartOfType(method_5438(SLOT_POMMEL),   PartType.POMMEL)   &&
                isPartOfType(method_5438(SLOT_GRIP),     PartType.GRIP)     &&
                isPartOfType(method_5438(SLOT_ACTIVATOR),PartType.ACTIVATOR)&&
                isPartOfType(method_5438(SLOT_EMITTER),  PartType.EMITTER);
    }

    public static boolean isPartOfType(class_1799 stack, PartType type) {
        // False for non-part items, so a part of the wrong type counts as missing.
        return stack.method_7909() instanceof PartItem p && p.getPartType() == type;
    }
}
