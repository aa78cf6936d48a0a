/*
 * Runs /force commands as the player through the shared game. Each test checks the chat or error
 * line printed and the power ids the client side holds. ForcePlayer.fresh() runs before and after
 * each test, so powers given here never reach other tests. Power ids are compared in the order the
 * client list holds them.
 */
package fr.torrovio.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.CustomPlayerDataClient;
import fr.torrovio.TestGame;
import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.power.ForcePlayer;
import fr.torrovio.power.PowerManager;
import fr.torrovio.power.util.Power;
import net.minecraft.class_3222;

class ForceCommandTest {
    /**
     * ForcePlayer.POWERS, read for the power constants and their ids.
     */
    private final PowerManager powers = ForcePlayer.POWERS;
    private class_3222 player;

    /** Leaves no power, force or running effect behind for other tests. */
    @AfterEach
    void leaveAFreshPlayer() {
        ForcePlayer.fresh();
    }

    @BeforeEach
    void freshPlayer() {
        player = ForcePlayer.fresh();
    }

    /**
     * The client copy of powerIds, with an empty list as the default when none is stored. Checking
     * it covers what reaches the client, not only the server data.
     */
    private static List<Integer> clientPowerIds() {
        return CustomPlayerDataClient.getList("powerIds", new ArrayList<>());
    }

    @Test
    void givePowerGivesItToTheSender() {
        // The exact match, newline included, shows the command printed this one line and nothing
        // else.
        assertEquals("[chat] Gave the power jump_1 to Player\n",
                TestGame.act("/force power give jump_1"));
        assertEquals(List.of(powers.POWER_JUMP_1.getId()), clientPowerIds());
    }

    @Test
    void giveAllGivesEveryTopTierThatIsNotBanned() {
        // * gives 14 powers, the top tier of each line that /force knows, in exactly this order.
        assertEquals("[chat] Gave 14 powers to Player\n",
                TestGame.act("/force power give *"));
        assertEquals(List.of(powers.POWER_SLOT_3.getId(), powers.POWER_FORCE_5.getId(), powers.POWER_JUMP_3.getId(),
                powers.POWER_DASH_3.getId(), powers.POWER_THROW_2.getId(), powers.POWER_HEAL_3.getId(),
                powers.POWER_PUSH_3.getId(), powers.POWER_ATTRACT_2.getId(), powers.POWER_STRANGULATION_1.getId(),
                powers.POWER_MEDITATION_1.getId(), powers.POWER_SPEED_2.getId(), powers.POWER_LIGHTNING_1.getId(),
                powers.POWER_VEIL_1.getId(), powers.POWER_VISION_1.getId()), clientPowerIds());
    }

    @Test
    void removePowerTakesItFromTheSender() {
        TestGame.act("/force power give jump_1", "/force power give dash_1");
        assertEquals("[chat] Removed the power jump_1 from Player\n",
                TestGame.act("/force power remove jump_1"));
        assertEquals(List.of(powers.POWER_DASH_1.getId()), clientPowerIds());
    }

    @Test
    void removeAllTakesEveryPowerBannedOnesIncluded() {
        // BOUNCE_1 is banned and unknown to /force, so it is given directly. remove * then takes
        // it too: 14 + 1 = 15.
        powers.POWER_BOUNCE_1.givePowerToPlayer(player);
        TestGame.act("/force power give *");
        assertEquals("[chat] Removed 15 powers from Player\n",
                TestGame.act("/force power remove *"));
        assertEquals(List.of(), clientPowerIds());
    }

    @Test
    void sideSithTakesTheJediPowersAway() {
        // heal_1 and meditation_1 are dropped by the Sith side, while jump_1 stays.
        TestGame.act("/force power give heal_1", "/force power give meditation_1", "/force power give jump_1");
        assertEquals("[chat] Changed the Force side of Player\n", TestGame.act("/force side sith"));
        // Sith is stored as sideId 1; 2 is only the default for a missing key.
        assertEquals(1, PlayerDataStore.getInt(player, "sideId", 2));
        assertEquals(List.of(powers.POWER_JUMP_1.getId()), clientPowerIds());
    }

    @Test
    void refusalsAnswerWithTheirErrorsAndChangeNothing() {
        assertEquals("[error] Unknown power: nothing\n",
                TestGame.act("/force power give nothing"));
        TestGame.act("/force power give jump_1");
        // Giving a power the player already has fails.
        assertEquals("[error] Could not give the power jump_1\n",
                TestGame.act("/force power give jump_1"));
        // Removing a power the player lacks fails too.
        assertEquals("[error] Could not remove the power dash_1\n",
                TestGame.act("/force power remove dash_1"));
        // The banned powers are not known to /force.
        for (Power banned : List.of(powers.POWER_BOUNCE_1, powers.POWER_RESISTANCE_1)) {
            assertTrue(TestGame.act("/force power give " + banned.getName()).contains("Unknown power: "));
        }
        // A fresh player is neutral already.
        assertEquals("[error] You are already on this side\n", TestGame.act("/force side neutral"));
        // After every refusal only jump_1, given once, remains.
        assertEquals(List.of(powers.POWER_JUMP_1.getId()), clientPowerIds());
    }
}
