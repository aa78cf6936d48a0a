/*
 * Checks the text of item tooltips: each test starts from TestGame.reset, then act gives an item
 * and returns the tooltip as one string of lines, each line indented by two spaces.
 */
package fr.torrovio.customitemdata;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;

class CustomItemDataClientTest {

    @BeforeEach
    void reset() {
        TestGame.reset();
    }

    @Test
    void theTooltipShowsTheVisibleEntriesAndHidesTheOthers() {
        // The scope shows three lines, and the third keeps a trailing space before its newline;
        // the Vader saber shows its name alone, so its other entries stay hidden.
        assertEquals("  E-11 Scope\n  E-11\n  Improves visibility distance \n",
                TestGame.act("give original-trilogy:e11_viewfinder", "tooltip"));
        assertEquals("  Vader's Lightsaber\n", TestGame.act("give original-trilogy:vader_lightsaber", "tooltip"));
    }
}
