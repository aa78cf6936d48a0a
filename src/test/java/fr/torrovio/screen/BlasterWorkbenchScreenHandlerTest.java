package fr.torrovio.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_7923;

/**
 * The workbench opened from a placed block, with hotbar slots 1-4 (handler slots 21-24) holding an E-11, a magazine,
 * a scope and an IB-94.
 */
class BlasterWorkbenchScreenHandlerTest {
    private static final int BLASTER = 0;
    private static final int MAGAZINE_SLOT = 2;
    private static final int SCOPE_SLOT = 3;
    private static final int RESULT = 5;
    private static final int E11 = 21;
    private static final int MAGAZINE = 22;
    private static final int SCOPE = 23;
    private static final int IB94 = 24;

    @BeforeEach
    void openWorkbench() {
        TestGame.reset();
        TestGame.act("tp 300.5 64 300.5", "give original-trilogy:blaster_workbench", "useon 300 63 303",
                "select 1", "give original-trilogy:e11_basic", "select 2", "give original-trilogy:e11_magazine",
                "select 3", "give original-trilogy:e11_viewfinder", "select 4", "give original-trilogy:ib94",
                "select 0", "useon 300 64 303");
    }

    /** The reset leaves blocks in place (so the bench is built away from the start): take it away again. */
    @AfterEach
    void removeWorkbench() {
        TestGame.act("close");
        TestGame.game().player.method_37908().method_8652(new class_2338(300, 64, 303), class_2246.field_10124.method_9564(), 3);
    }

    private static BlasterWorkbenchScreenHandler handler() {
        return (BlasterWorkbenchScreenHandler) TestGame.game().player.getCurrentScreenHandler();
    }

    private static String id(class_1799 stack) {
        return stack.method_7960() ? "empty" : class_7923.field_41178.method_10221(stack.method_7909()).toString();
    }

    private static String slot(int index) {
        return id(handler().field_7761.get(index).method_7677());
    }

    /** The player's inventory by item id, without empty slots. */
    private static List<String> inventory() {
        class_1661 inventory = TestGame.game().player.method_31548();
        List<String> ids = new ArrayList<>();
        for (class_1799 stack : inventory.field_7547) if (!stack.method_7960()) ids.add(id(stack));
        return ids;
    }

    /** Picks a stack up from one slot and puts it into another. */
    private static void move(int from, int to) {
        TestGame.act("slot " + from, "slot " + to);
    }

    @Test
    void aBlasterWithBothUpgradesBecomesTheE11AndTakingItUsesUpTheInputs() {
        move(E11, BLASTER);
        move(MAGAZINE, MAGAZINE_SLOT);
        move(SCOPE, SCOPE_SLOT);
        assertEquals("original-trilogy:e11_a", slot(RESULT));

        TestGame.act("slot " + RESULT);
        assertEquals("original-trilogy:e11_a", id(handler().getCursorStack()));
        assertEquals(List.of("empty", "empty", "empty", "empty", "empty", "empty"),
                List.of(slot(0), slot(1), slot(2), slot(3), slot(4), slot(5)));

        TestGame.act("close");
        assertEquals(List.of("original-trilogy:e11_a", "original-trilogy:ib94"), inventory());
    }

    @Test
    void eachUpgradeGivesItsPresetAndAnIncompatibleUpgradeIsRefused() {
        move(E11, BLASTER);
        move(MAGAZINE, MAGAZINE_SLOT);
        assertEquals("original-trilogy:e11_w_magazine", slot(RESULT));
        move(MAGAZINE_SLOT, MAGAZINE);
        move(SCOPE, SCOPE_SLOT);
        assertEquals("original-trilogy:e11_w_scope", slot(RESULT));

        // The magazine does not go into the scope's slot.
        move(MAGAZINE, SCOPE_SLOT);
        assertEquals("original-trilogy:e11_viewfinder", slot(SCOPE_SLOT));
        assertEquals("original-trilogy:e11_magazine", id(handler().getCursorStack()));
        TestGame.act("slot " + MAGAZINE);

        // The IB-94 is a pistol: neither the rifle magazine nor the E-11 scope fits it.
        move(SCOPE_SLOT, SCOPE);
        move(BLASTER, E11);
        move(IB94, BLASTER);
        // Alone, a blaster's own preset matches itself.
        assertEquals("original-trilogy:ib94", slot(RESULT));
        move(MAGAZINE, MAGAZINE_SLOT);
        assertEquals("empty", slot(MAGAZINE_SLOT));
        TestGame.act("slot " + MAGAZINE);
        move(SCOPE, SCOPE_SLOT);
        assertEquals("empty", slot(SCOPE_SLOT));
        assertEquals("original-trilogy:e11_viewfinder", id(handler().getCursorStack()));
    }

    @Test
    void shiftClickingTheResultAlsoUsesUpTheInputs() {
        move(E11, BLASTER);
        move(MAGAZINE, MAGAZINE_SLOT);
        TestGame.act("slot " + RESULT + " shift");

        assertEquals(List.of("empty", "empty", "empty"), List.of(slot(BLASTER), slot(MAGAZINE_SLOT), slot(RESULT)));
        TestGame.act("close");
        assertEquals(List.of("original-trilogy:e11_viewfinder", "original-trilogy:ib94", "original-trilogy:e11_w_magazine"), inventory());
        // Nothing was left in the inputs to drop on close.
        assertEquals(List.of(TestGame.game().player), TestGame.game().player.method_37908().entities());
    }

    @Test
    void aHotbarStackShowsInOneWorkbenchSlotOnly() {
        TestGame.act("select 8", "give original-trilogy:luke_grip");
        assertEquals(1, handler().field_7761.stream().filter(s -> id(s.method_7677()).equals("original-trilogy:luke_grip")).count());
    }
}
