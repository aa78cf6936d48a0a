package fr.torrovio.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.screen.BlasterWorkbenchScreen;
import fr.torrovio.screen.BlasterWorkbenchScreenHandler;
import net.minecraft.class_2246;
import net.minecraft.class_2338;

class BlasterWorkBenchBlockTest {
    @BeforeEach
    void reset() {
        TestGame.reset();
    }

    /** The reset leaves blocks in place (so the bench is built away from the start): take it away again. */
    @AfterEach
    void removeWorkbench() {
        TestGame.act("close");
        TestGame.game().player.method_37908().method_8652(new class_2338(300, 64, 303), class_2246.field_10124.method_9564(), 3);
    }

    @Test
    void rightClickingAPlacedWorkbenchOpensIt() {
        TestGame.act("tp 300.5 64 300.5", "give original-trilogy:blaster_workbench", "useon 300 63 303");
        assertTrue(TestGame.game().player.method_37908().method_8320(new class_2338(300, 64, 303)).method_27852(ModBlocks.BLASTER_WORKBENCH));

        assertEquals("[screen] screen.original-trilogy.blaster_workbench\n", TestGame.act("useon 300 64 303"));
        assertInstanceOf(BlasterWorkbenchScreen.class, TestGame.game().client.field_1755);
        assertInstanceOf(BlasterWorkbenchScreenHandler.class, TestGame.game().player.getCurrentScreenHandler());
    }
}
