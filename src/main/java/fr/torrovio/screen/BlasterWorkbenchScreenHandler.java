package fr.torrovio.screen;

import fr.torrovio.blaster.BlasterManager;
import fr.torrovio.blaster.util.Blaster;
import fr.torrovio.blaster.util.BlasterType;
import fr.torrovio.blaster.util.UpgradeType;
import fr.torrovio.item.BlasterItem;
import fr.torrovio.item.UpgradeItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1731;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

/**
 * ScreenHandler of the Blaster Workbench.
 *
 * <h3>Inventory slot layout (internal indices in field_7761)</h3>
 * <pre>
 * [0]       slot 0 – Blaster (input)
 * [1]       slot 1 – Canon (upgrade, CANON type)
 * [2]       slot 2 – Magazine (upgrade, MAGAZINE type)
 * [3]       slot 3 – Viewfinder (upgrade, VIEWFINDER type)
 * [4]       slot 4 – Cross (upgrade, CROSS type)
 * [5]       slot 5 – Result output
 * [6..12]   Player inventory row 1  (7 slots, player indices 9-15)
 * [13..19]  Player inventory row 2  (7 slots, player indices 16-22)
 * [20..28]  Player hotbar           (9 slots)
 * </pre>
 *
 * <p>Index 5 (result) is {@link #RESULT_SLOT_INDEX}; taking the result is handled by
 * {@link ResultSlot#method_7667}.
 */
public class BlasterWorkbenchScreenHandler extends class_1703 {

    /** Internal screen-handler slot index of the result output slot. */
    public static final int RESULT_SLOT_INDEX = 5;

    /** Total number of slots owned by the workbench handler (0-4 inputs + 5 result). */
    public static final int TOTAL_HANDLER_SLOTS = 6;

    /**
     * Slots 0-4 map to indices 0-4 of this inventory. The result slot uses resultInventory
     * instead, so clearing the inputs never writes to the result directly.
     */
    private final BlasterWorkbenchInventory inputInventory;
    private final class_1661 playerInventory;
    /** Separate single-slot inventory used only by the read-only result slot. */
    private final class_1731 resultInventory = new class_1731();

    // Skips revalidation and result updates while the result slot clears the inputs
    private boolean suppressRevalidate = false;

    // ── Constructors ──────────────────────────────────────────────────────────

    /** Client-side constructor used by the screen-handler registry. */
    public BlasterWorkbenchScreenHandler(int syncId, class_1661 playerInventory) {
        // Gets a new, empty input inventory of its own, so the result computed at the end of the
        // main constructor starts out empty.
        this(syncId, playerInventory, new BlasterWorkbenchInventory());
    }

    public BlasterWorkbenchScreenHandler(
        int syncId, class_1661 playerInventory, BlasterWorkbenchInventory inv) {
        super(ModScreenHandlers.BLASTER_WORKBENCH, syncId);
        this.inputInventory = inv;
        this.playerInventory = playerInventory;

        // Revalidate upgrades and the result whenever the input inventory changes
        inputInventory.method_5489(this::method_7609);

        // ── Input slots ───────────────────────────────────────────────────────
        method_7621(new InputSlot(inputInventory, BlasterWorkbenchInventory.SLOT_INPUT, 27, 56));
        // Upgrade slot order must match indices 1-4, which revalidateUpgrades and
        // computeResultPreset scan.
        method_7621(new UpgradeSlot(inputInventory, BlasterWorkbenchInventory.SLOT_UPGRADE_CANON, 45, 56, UpgradeType.CANON));
        method_7621(new UpgradeSlot(inputInventory, BlasterWorkbenchInventory.SLOT_UPGRADE_MAGAZINE, 63, 56, UpgradeType.MAGAZINE));
        method_7621(new UpgradeSlot(inputInventory, BlasterWorkbenchInventory.SLOT_UPGRADE_VIEWFINDER, 81, 56, UpgradeType.VIEWFINDER));
        method_7621(new UpgradeSlot(inputInventory, BlasterWorkbenchInventory.SLOT_UPGRADE_CROSS, 99, 56, UpgradeType.CROSS));

        // ── Result slot (read-only output) ────────────────────────────────────
        method_7621(new ResultSlot(resultInventory, 0, 125, 56));

        // ── Player inventory 2×7 ─────────────────────────────────────────────
        // Player index = 9 + row * 7 + col: the main inventory starts after the 9 hotbar slots
        int invOffsetX = 22;
        int invOffsetY = 90;
        // Example: row 1, col 6 gives player index 9 + 7 + 6 = 22, drawn at (22 + 108, 90 + 18) =
        // (130, 108).
        for (int row = 0; row < 2; ++row) {
            for (int col = 0; col < 7; ++col) {
                method_7621(new class_1735(playerInventory, 9 + row * 7 + col, invOffsetX + col * 18, invOffsetY + row * 18));
            }
        }

        // ── Hotbar ────────────────────────────────────────────────────────────
        for (int col = 0; col < 9; ++col) {
            // The hotbar starts one slot width (18 px) left of the rows. Col 0 sits at x = 4, col
            // 8 at x = 148, both at y = 136.
            method_7621(new class_1735(playerInventory, col, invOffsetX + col * 18 - 18, invOffsetY + 46));
        }

        // Computes the result once up front, so a blaster already in the inventory shows a result
        // before any change event fires.
        updateResult();
    }

    // ── ScreenHandler overrides ───────────────────────────────────────────────

    @Override
    public boolean method_7597(class_1657 player) { return true; }

    /**
     * Called each time an inventory's contents change; revalidates upgrades and the result
     * when the input inventory changed.
     */
    @Override
    public void method_7609(class_1263 inv) {
        super.method_7609(inv);
        // The flag keeps ResultSlot's clearing of the inputs from dropping the upgrades and from
        // recomputing the result halfway through. ResultSlot calls updateResult itself afterwards.
        if (inv == inputInventory && !suppressRevalidate) {
            // Runs before updateResult, so the result is built from the upgrade slots as they
            // stand after any drop.
            revalidateUpgrades();
            updateResult();
        }
    }

    /** Drops all input slot contents when the screen is closed. */
    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        // Covers the five input indices only. The result lives in resultInventory and is cleared
        // below rather than dropped, so the previewed result is not handed out on close.
        for (int i = 0; i < BlasterWorkbenchInventory.INPUT_SLOTS; ++i) {
            class_1799 stack = inputInventory.method_5441(i);
            if (!stack.method_7960()) {
                player.method_7328(stack, false);
            }
        }
        resultInventory.method_5447(0, class_1799.field_8037);
    }

    /**
     * Shift+click logic:
     * - From result slot → player inventory
     * - From player inventory → first empty input slot that accepts the item
     * - From input slot → player inventory
     */
    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = field_7761.get(slotIndex);

        if (slot == null || !slot.method_7681()) return newStack;

        class_1799 stack = slot.method_7677();
        // The copy, not the stack that gets moved, is what this method returns.
        newStack = stack.method_7972();

        // Handler layout constants
        int workbenchStart = BlasterWorkbenchInventory.SLOT_INPUT;  // inputs 0..4
        int workbenchEnd   = BlasterWorkbenchInventory.INPUT_SLOTS;  // exclusive
        int resultIdx      = RESULT_SLOT_INDEX;  // result slot index
        int playerStart    = resultIdx + 1;  // 6
        // Covers both player rows and the hotbar: 6 up to 29 exclusive (6 + 14 + 9 slots).
        int playerEnd      = field_7761.size();

        if (slotIndex == resultIdx) {
            // Result → player inventory
            if (!method_7616(stack, playerStart, playerEnd, true)) return class_1799.field_8037;
            slot.method_7670(stack, newStack);
            slot.method_7667(player, stack);
        } else if (slotIndex >= playerStart && slotIndex < playerEnd) {
            // Player → appropriate workbench input slot
            if (!tryInsertToWorkbench(stack)) return class_1799.field_8037;
        } else if (slotIndex >= workbenchStart && slotIndex < workbenchEnd) {
            // Workbench input → player inventory
            if (!method_7616(stack, playerStart, playerEnd, true)) return class_1799.field_8037;
        } else {
            return class_1799.field_8037;
        }

        // An emptied source slot is set to the empty stack; otherwise the slot is only marked
        // changed.
        if (stack.method_7960()) slot.method_53512(class_1799.field_8037);
        else slot.method_7668();
        return newStack;
    }

    /**
     * Moves a single item of the stack into the first empty workbench input slot that accepts it.
     *
     * @return {@code true} if one item was inserted
     */
    private boolean tryInsertToWorkbench(class_1799 stack) {
        // Tries slots 0-4 in order. Every upgrade slot refuses an upgrade while slot 0 holds no
        // compatible blaster, because UpgradeSlot checks against slot 0.
        for (int i = 0; i < BlasterWorkbenchInventory.INPUT_SLOTS; ++i) {
            class_1735 s = field_7761.get(i);
            if (!s.method_7681() && s.method_7680(stack)) {
                // Splits off one item, matching the one-item limit of every input slot.
                class_1799 single = stack.method_46651(1);
                s.method_53512(single);
                stack.method_7934(1);
                return true;
            }
        }
        return false;
    }

    // ── Internal helpers ──────────────────────────────────────────────────────

    /**
     * Called whenever the input inventory changes. If no blaster is in slot 0, drops all
     * upgrade items at the player.
     */
    private void revalidateUpgrades() {
        class_1799 blasterStack = inputInventory.method_5438(BlasterWorkbenchInventory.SLOT_INPUT);
        // Only checks that some blaster is present. Upgrades that do not match it stay in place,
        // since compatibility is checked only on insert.
        if (blasterStack.method_7909() instanceof BlasterItem) {
            // Blaster present — individual slot canInsert() guards will handle incompatibles
            return;
        }
        // No valid blaster → drop all upgrades at the player
        for (int i = 1; i < BlasterWorkbenchInventory.INPUT_SLOTS; ++i) {
            class_1799 up = inputInventory.method_5441(i);
            if (!up.method_7960()) {
                // Items are dropped through the player entity rather than put back into the
                // player's inventory.
                this.playerInventory.field_7546.method_7328(up, false);
            }
        }
    }

    /**
     * Recomputes the result item from input slots and stores it in {@link #resultInventory}.
     */
    private void updateResult() {
        class_1799 blasterStack = inputInventory.method_5438(BlasterWorkbenchInventory.SLOT_INPUT);
        // A missing blaster, preset or matching item each leave the result empty.
        if (!(blasterStack.method_7909() instanceof BlasterItem blasterItem)) {
            resultInventory.method_5447(0, class_1799.field_8037);
            return;
        }

        Blaster preview = computeResultPreset(blasterItem);
        if (preview == null) {
            resultInventory.method_5447(0, class_1799.field_8037);
            return;
        }

        // Looks up an existing item for the combined preset. An upgrade set with no matching item
        // gives no result.
        BlasterItem resultItem = BlasterManager.getItemByPreset(preview);
        if (resultItem == null) {
            resultInventory.method_5447(0, class_1799.field_8037);
            return;
        }

        // Built from resultItem alone; nothing is copied from the input blaster stack.
        resultInventory.method_5447(0, resultItem.method_7854());
    }

    /**
     * Builds the "preview" {@link Blaster} preset from the given blaster and the current upgrade
     * slots, or {@code null} if the blaster has no preset.
     */
    public Blaster computeResultPreset(BlasterItem blasterItem) {
        Blaster base = blasterItem.getPreset();
        if (base == null) return null;

        // Copied, so adding upgrades never changes the base preset's list.
        List<String> upgrades = new ArrayList<>(base.upgrades());
        // Scan slots 1-4 for UpgradeItems, add their unlocalizedName if not already present
        for (int i = 1; i < BlasterWorkbenchInventory.INPUT_SLOTS; ++i) {
            class_1799 up = inputInventory.method_5438(i);
            if (up.method_7909() instanceof UpgradeItem ui) {
                String name = ui.getUnlocalizedName();
                // Blank names and duplicates are skipped. Example: base [a], with slots holding a
                // and b, gives [a, b].
                if (name != null && !name.isBlank() && !upgrades.contains(name)) {
                    upgrades.add(name);
                }
            }
        }

        // Every field except upgrades comes from the base preset unchanged.
        return new Blaster(
            base.name(),
            upgrades,
            base.shootMode(),
            base.damage(),
            base.blastColor(),
            base.blasterType(),
            base.activeShootMode()
        );
    }

    public class_1799 getResultStack() {
        return resultInventory.method_5438(0);
    }

    /** Exposes the input inventory so the client screen can read slot contents. */
    public BlasterWorkbenchInventory getInputInventory() {
        return inputInventory;
    }

    /**
     * Validates whether the given {@link UpgradeItem} matches the slot type (if any) and fits the
     * given blaster stack, either by exact blaster item or by blaster type.
     */
    public static boolean isUpgradeCompatible(UpgradeItem upgrade, class_1799 blasterStack, UpgradeType slotType) {
        // A null slotType skips the type check, so any upgrade type passes.
        if (slotType != null && upgrade.getUpgradeType() != slotType) return false;
        if (blasterStack.method_7909() instanceof BlasterItem blasterItem) {
            BlasterItem expectedBlaster = upgrade.getBlaster();
            // A set blaster item takes precedence; the blaster type is then never consulted.
            if (expectedBlaster != null) {
                return blasterItem == expectedBlaster;
            }
            BlasterType expectedType = upgrade.getBlasterType();
            // An upgrade naming neither a blaster nor a type fits nothing.
            if (expectedType == null) return false;
            return BlasterItem.getBlasterType(blasterStack) == expectedType;
        }
        return false;
    }

    // ── Slot inner classes ────────────────────────────────────────────────────

    /** Accepts only {@link BlasterItem}. Max 1 per slot. */
    private static class InputSlot extends class_1735 {
        InputSlot(class_1263 inv, int index, int x, int y) {
            super(inv, index, x, y);
        }

        @Override
        public boolean method_7680(class_1799 stack) {
            return stack.method_7909() instanceof BlasterItem;
        }

        @Override
        public int method_7675() { return 1; }
    }

    /**
     * Accepts only {@link UpgradeItem} of the declared {@link UpgradeType} AND only if the item
     * is compatible with the blaster currently in input slot 0. Max 1 per slot.
     */
    private class UpgradeSlot extends class_1735 {
        private final UpgradeType slotType;

        UpgradeSlot(class_1263 inv, int index, int x, int y, UpgradeType slotType) {
            super(inv, index, x, y);
            this.slotType = slotType;
        }

        @Override
        public boolean method_7680(class_1799 stack) {
            if (!(stack.method_7909() instanceof UpgradeItem upgrade)) return false;
            // Checked only at insertion time. Later changes to slot 0 are handled by
            // revalidateUpgrades, which drops upgrades only when no blaster is left.
            class_1799 blasterStack = inputInventory.method_5438(BlasterWorkbenchInventory.SLOT_INPUT);
            return isUpgradeCompatible(upgrade, blasterStack, slotType);
        }

        @Override
        public int method_7675() { return 1; }
    }

    /**
     * Read-only result output slot – it never accepts insertions.
     * On take: clears all input slots and updates the result.
     */
    private class ResultSlot extends class_1735 {
        ResultSlot(class_1263 inv, int index, int x, int y) {
            super(inv, index, x, y);
        }

        @Override
        public boolean method_7680(class_1799 stack) { return false; }

        @Override
        public boolean method_7674(class_1657 player) {
            // Taking is allowed whenever the result holds something; the inputs are not rechecked
            // here.
            return !method_7677().method_7960();
        }

        @Override
        public void method_7667(class_1657 player, class_1799 stack) {
            // Clear the inputs without triggering revalidateUpgrades, which would otherwise
            // drop the upgrades once the blaster slot is emptied.
            suppressRevalidate = true;
            // finally resets the flag even if clearing throws. Otherwise this handler would stop
            // revalidating for good.
            try {
                for (int i = 0; i < BlasterWorkbenchInventory.INPUT_SLOTS; ++i) {
                    inputInventory.method_5447(i, class_1799.field_8037);
                }
            } finally {
                suppressRevalidate = false;
            }
            super.method_7667(player, stack);
            // Runs after the flag is reset. With slot 0 now empty, this clears the result.
            updateResult();
        }
    }
}
