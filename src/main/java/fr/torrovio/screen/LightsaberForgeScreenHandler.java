/*
 * Links a five-slot forge inventory, a read-only result slot and 23 player slots (14 main, 9
 * hotbar), in that index order, so indices 0-4 are inputs, 5 is the result and 6-28 belong to the
 * player. A listener on the input inventory recomputes the result after every change. The result
 * holds a finished lightsaber stack only while all five inputs hold valid items. Taking it removes
 * one item from each input. Closing the screen hands leftover inputs back to the player.
 * buildLightsaberStack also serves the client screen's preview.
 */
package fr.torrovio.screen;

import fr.torrovio.customitemdata.api.ItemDataAPI;
import fr.torrovio.item.CrystalItem;
import fr.torrovio.item.ModItems;
import fr.torrovio.item.PartItem;
import fr.torrovio.lightsaber.component.PartType;
import fr.torrovio.utils.ColorHelper;
import fr.torrovio.utils.schema.SchemaLightsaberUtils;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1731;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_7923;

/**
 * Screen handler of the Lightsaber Forge.
 *
 * <h3>Inventory slot layout (internal indices in field_7761)</h3>
 * <pre>
 * [0]    CrystalSlot
 * [1]    PommelSlot
 * [2]    GripSlot
 * [3]    ActivatorSlot
 * [4]    EmitterSlot
 * [5]    ResultSlot (read-only)
 * [6..12]  Player row 1
 * ...
 * </pre>
 */
public class LightsaberForgeScreenHandler extends class_1703 {

    /** Handler-relative index of the result output slot. */
    public static final int RESULT_SLOT_INDEX = 5;

    /**
     * Supplied by the caller; the client constructor passes a fresh, empty one.
     */
    private final LightsaberForgeInventory inputInventory;
    private final class_1661 playerInventory;
    /**
     * Holds only the computed result. No listener is registered on it here, so writing to it never
     * re-triggers updateResult.
     */
    private final class_1731 resultInventory = new class_1731();

    // ── Constructors ─────────────────────────────────────────────────────────

    /** Client-side constructor (called by the registry to create the screen handler). */
    public LightsaberForgeScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new LightsaberForgeInventory());
    }

    public LightsaberForgeScreenHandler(
        int syncId, class_1661 playerInventory, LightsaberForgeInventory inv) {
        super(ModScreenHandlers.LIGHTSABER_FORGE, syncId);
        this.inputInventory = inv;
        this.playerInventory = playerInventory;

        // Registered before any slot is added, so every later change to the inputs routes through
        // method_7609 and then updateResult.
        inputInventory.method_5489(this::method_7609);

        // 5 Inputs, same positions as the blaster workbench.
        // Slot 0: Crystal        – pos related: 27, 56
        // Slot 1: Pommel         – pos related: 45, 56
        // Slot 2: Grip           – pos related: 63, 56
        // Slot 3: Activator      – pos related: 81, 56
        // Slot 4: Emitter        – pos related: 99, 56
        method_7621(new PartSlot(inputInventory, LightsaberForgeInventory.SLOT_CRYSTAL, 27, 56, null));
        // Each part slot takes only its own PartType. The crystal slot above passes null, which
        // PartSlot treats as accepting CrystalItem only.
        method_7621(new PartSlot(inputInventory, LightsaberForgeInventory.SLOT_POMMEL, 45, 56, PartType.POMMEL));
        method_7621(new PartSlot(inputInventory, LightsaberForgeInventory.SLOT_GRIP, 63, 56, PartType.GRIP));
        method_7621(new PartSlot(inputInventory, LightsaberForgeInventory.SLOT_ACTIVATOR, 81, 56, PartType.ACTIVATOR));
        method_7621(new PartSlot(inputInventory, LightsaberForgeInventory.SLOT_EMITTER, 99, 56, PartType.EMITTER));

        // ── Slot 5 (indice 5): Result output ─────────────────────────────────
        method_7621(new ResultSlot(resultInventory, 0, 125, 56));

        // ── Player inventory 2×7 ─────────────────────────────────────────────
        // Player index = 9 + row * 7 + col: the main inventory starts after the 9 hotbar slots
        int invOffsetX = 22;
        int invOffsetY = 90;
        // Example: row 1, col 6 is player index 9 + 7 + 6 = 22, drawn at (22 + 108, 90 + 18) =
        // (130,108).
        for (int row = 0; row < 2; ++row) {
            for (int col = 0; col < 7; ++col) {
                method_7621(new class_1735(playerInventory, 9 + row * 7 + col, invOffsetX + col * 18, invOffsetY + row * 18));
            }
        }

        // ── Hotbar ────────────────────────────────────────────────────────────
        for (int col = 0; col < 9; ++col) {
            // The nine hotbar columns start 18 pixels left of the seven-column rows. Col 0 sits at
            // (4,136) and col 8 at (148,136).
            method_7621(new class_1735(playerInventory, col, invOffsetX + col * 18 - 18, invOffsetY + 46));
        }

        // Computes the result once at construction, so inputs that are already filled show a
        // result without waiting for a change.
        updateResult();
    }

    // ── ScreenHandler overrides ───────────────────────────────────────────────

    @Override
    public boolean method_7597(class_1657 player) { return true; }

    @Override
    public void method_7609(class_1263 inv) {
        super.method_7609(inv);
        // Changes to the player inventory or the result inventory also arrive here, but only input
        // changes recompute the result.
        if (inv == inputInventory) {
            updateResult();
        }
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        // Each input is taken out with method_5441 and given to the player's inventory. The result
        // slot is just cleared, because it only mirrors the inputs.
        for (int i = 0; i < LightsaberForgeInventory.INPUT_SLOTS; ++i) {
            class_1799 stack = inputInventory.method_5441(i);
            if (!stack.method_7960()) {
                player.method_31548().method_7398(stack);
            }
        }
        resultInventory.method_5447(0, class_1799.field_8037);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        // Handles shift-clicks. Index 5, the result, falls outside both ranges and reaches the
        // final else, so shift-clicking the result moves nothing.
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = field_7761.get(slotIndex);

        if (!slot.method_7681()) return newStack;

        class_1799 stack = slot.method_7677();
        newStack = stack.method_7972();

        int forgeStart = LightsaberForgeInventory.SLOT_CRYSTAL; // 0
        int forgeEnd   = LightsaberForgeInventory.INPUT_SLOTS;  // 5
        int playerStart = 6; // result slot is at 5
        // 29 slots in total, so the player range is 6..28, inclusive.
        int playerEnd   = field_7761.size();

        if (slotIndex >= playerStart && slotIndex < playerEnd) {
            // Player → inputs
            if (!tryInsertToForge(stack)) return class_1799.field_8037;
        } else if (slotIndex >= forgeStart && slotIndex < forgeEnd) {
            // Input slot → player inventory
            if (!method_7616(stack, playerStart, playerEnd, true)) return class_1799.field_8037;
        } else {
            return class_1799.field_8037;
        }

        // An emptied source slot is set to empty. Otherwise method_7668 is called on the slot,
        // since its stack was modified in place. The returned value is the copy made before the
        // move.
        if (stack.method_7960()) slot.method_53512(class_1799.field_8037);
        else slot.method_7668();
        return newStack;
    }

    private boolean tryInsertToForge(class_1799 stack) {
        for (int i = 0; i < LightsaberForgeInventory.INPUT_SLOTS; ++i) {
            class_1735 s = field_7761.get(i);
            // Moves exactly one item per shift-click. Example: a stack of 3 grips is rejected by
            // slots 0 and 1, then slot 2, if empty, receives 1, and 2 remain in the player slot.
            // An occupied matching slot makes the method return false.
            if (s.method_7680(stack) && !s.method_7681()) {
                class_1799 single = stack.method_46651(1);
                s.method_53512(single);
                stack.method_7934(1);
                return true;
            }
        }
        return false;
    }

    private void updateResult() {
        // Any missing or wrong item in the five inputs leaves the result empty.
        if (!inputInventory.hasAllParts()) {
            resultInventory.method_5447(0, class_1799.field_8037);
            return;
        }
        // Passes false, so the crafted stack stores is_active as false, unlike the screen's
        // preview.
        resultInventory.method_5447(0, buildLightsaberStack(false));
    }

    // ── Lightsaber Building ────────────────────────────────────────────────

    /** Build an ItemStack representing a finished lightsaber from current parts. */
    public class_1799 buildLightsaberStack(boolean preview) {
        // The defaults are read by position: 0 emitter, 1 activator, 2 grip, 3 pommel.
        String defaultEmitter    = SchemaLightsaberUtils.DEFAULT_PART_IDS.get(0);
        String defaultActivator  = SchemaLightsaberUtils.DEFAULT_PART_IDS.get(1);
        String defaultGrip       = SchemaLightsaberUtils.DEFAULT_PART_IDS.get(2);
        String defaultPommel     = SchemaLightsaberUtils.DEFAULT_PART_IDS.get(3);

        // A slot that is empty or holds a part of another type falls back to that part's default
        // id.
        String emitter    = partIdOrDefault(LightsaberForgeInventory.SLOT_EMITTER, PartType.EMITTER, defaultEmitter);
        String activator  = partIdOrDefault(LightsaberForgeInventory.SLOT_ACTIVATOR, PartType.ACTIVATOR, defaultActivator);
        String grip       = partIdOrDefault(LightsaberForgeInventory.SLOT_GRIP, PartType.GRIP, defaultGrip);
        String pommel     = partIdOrDefault(LightsaberForgeInventory.SLOT_POMMEL, PartType.POMMEL, defaultPommel);

        // Determine color from crystal
        int color = ColorHelper.BLUE.getHexColor();
        // Without a crystal, the blade keeps the blue colour set just above.
        class_1799 crystal = inputInventory.method_5438(LightsaberForgeInventory.SLOT_CRYSTAL);
        if (crystal.method_7909() instanceof CrystalItem c) {
            color = c.getColor().getHexColor();
        }

        // Every call makes a new lightsaber stack. Its name is the player's name plus "
        // Lightsaber", and the blade length is fixed at 2.0.
        class_1799 stack = new class_1799(ModItems.LIGHTSABER);

        // Store the lightsaber data through ItemDataAPI
        ItemDataAPI.setCustomName(stack, playerInventory.field_7546.method_5477().getString() + " Lightsaber");
        ItemDataAPI.setBoolean(stack, "is_active", preview); // For previews, we say it's "active" for rendering
        ItemDataAPI.setInt(stack, "blade_color", color);
        ItemDataAPI.setFloat(stack, "blade_length", 2.0f);
        ItemDataAPI.setString(stack, "part_emitter", emitter);
        ItemDataAPI.setString(stack, "part_activator", activator);
        ItemDataAPI.setString(stack, "part_grip", grip);
        ItemDataAPI.setString(stack, "part_pommel", pommel);

        return stack;
    }

    private String partIdOrDefault(int slotIndex, PartType type, String defaultId) {
        class_1799 stack = inputInventory.method_5438(slotIndex);
        if (stack.method_7909() instanceof PartItem p && p.getPartType() == type) {
            // Stores the item's registry identifier as a string. Only a PartItem whose type
            // matches the slot counts.
            return class_7923.field_41178.method_10221(p).toString();
        }
        return defaultId;
    }

    public LightsaberForgeInventory getInputInventory() { return inputInventory; }

    // ── Slot inner classes ────────────────────────────────────────────────────

    private static class PartSlot extends class_1735 {
        private final PartType type;

        PartSlot(class_1263 inv, int index, int x, int y, PartType type) {
            super(inv, index, x, y);
            this.type = type;
        }

        @Override
        public boolean method_7680(class_1799 stack) {
            // A null type marks the crystal slot.
            if (type == null) return stack.method_7909() instanceof CrystalItem;
            return LightsaberForgeInventory.isPartOfType(stack, type);
        }

        /**
         * Caps each input slot at one item, which the one-per-input removal on take relies on to
         * empty the slot.
         */
        @Override
        public int method_7675() { return 1; }
    }

    private class ResultSlot extends class_1735 {
        ResultSlot(class_1263 inv, int index, int x, int y) {
            super(inv, index, x, y);
        }

        @Override
        public boolean method_7680(class_1799 stack) { return false; }

        @Override
        public boolean method_7674(class_1657 player) {
            // Allows taking only while all five valid inputs are present, so a stale result cannot
            // be picked up.
            return inputInventory.hasAllParts();
        }

        @Override
        public void method_7667(class_1657 player, class_1799 stack) {
            // Removes one item from each input slot; with the one-item cap this empties all five.
            // The updateResult call that follows then clears the result, since hasAllParts is now
            // false.
            for (int i = 0; i < LightsaberForgeInventory.INPUT_SLOTS; ++i) {
                inputInventory.method_5434(i, 1);
            }
            super.method_7667(player, stack);
            updateResult();
        }
    }
}
