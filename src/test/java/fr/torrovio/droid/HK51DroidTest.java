/*
 * Tests the HK51 droid's combat: its weapon, the colour and damage of its bolts, which entity it
 * targets, and how it moves to a second threat once the first dies. Scenes are built with
 * TestGame.act strings. entities() lists the player's world. only() returns the single entity of a
 * type, skipping any passed in except, and fails the test on zero or several.
 */
package fr.torrovio.droid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.blaster.BlasterManager;
import fr.torrovio.droid.entity.HK51DroidEntity;
import fr.torrovio.entity.BlastEntity;
import fr.torrovio.utils.ColorHelper;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_3222;

class HK51DroidTest {

    @BeforeEach
    void reset() {
        TestGame.reset();
    }

    @Test
    void hk51ShootsYellowBoltsFromItsIb94AtWhatItsOwnerAttacks() {
        TestGame.act("tp 600.5 64 0.5", "/droid add Player hk51", "summon minecraft:zombie 604 64 4");
        HK51DroidEntity hk51 = (HK51DroidEntity) only(HK51DroidEntity.class);
        class_1308 zombie = (class_1308) only(class_1308.class, hk51);
        // The stack from method_6047 holds BlasterManager.IB94.
        assertSame(BlasterManager.IB94, hk51.method_6047().method_7909());

        // The attack command takes the zombie's index in entities(), so the order of that list
        // matters.
        TestGame.act("attack " + entities().indexOf(zombie));
        BlastEntity bolt = null;
        // bolt keeps the last BlastEntity seen on any of the 30 ticks, so a bolt that disappears
        // afterwards is still checked.
        for (int t = 0; t < 30; t++) {
            TestGame.act("tick");
            for (class_1297 e : entities()) if (e instanceof BlastEntity b) bolt = b;
        }

        assertSame(zombie, hk51.method_5968());
        assertNotNull(bolt, "the droid fired");
        assertEquals(ColorHelper.YELLOW.getHexColor(), bolt.getBlastColor());
        // The bound 20 - 1 - 5 = 14 allows 1 point from the player's own attack and asks the bolts
        // for at least 5 more.
        assertTrue(zombie.method_6032() <= 20 - 1 - 5, "a 6-damage bolt hit the zombie: " + zombie.method_6032());
    }

    @Test
    void hk51TargetsWhatHurtsItsOwnerAndNotABystander() {
        class_3222 player = TestGame.game().player;
        TestGame.act("tp 620.5 64 0.5", "/droid add Player hk51", "summon minecraft:zombie 624 64 4", "summon minecraft:zombie 616 64 4");
        HK51DroidEntity hk51 = (HK51DroidEntity) only(HK51DroidEntity.class);
        List<class_1297> zombies = entities().stream().filter(e -> e instanceof class_1308 && e != hk51).toList();
        class_1297 attacker = zombies.get(1);

        // The player takes 2.0F from a source built with the attacker in both roles, and one tick
        // later method_5968 must be that zombie, not the other one.
        player.method_5643(player.method_37908().method_48963().method_48815(attacker, attacker), 2.0F);
        TestGame.act("tick");

        assertSame(attacker, hk51.method_5968());
    }

    @Test
    void hk51TurnsToTheNextThreatWhenTheFirstDies() {
        TestGame.act("tp 640.5 64 0.5", "/droid add Player hk51", "tp 640.5 64 4.5", "summon minecraft:zombie 650.5 64 0.5", "summon minecraft:zombie 641.5 64 -9.5", "tick 5");
        HK51DroidEntity hk51 = (HK51DroidEntity) only(HK51DroidEntity.class);
        List<class_1297> zombies = entities().stream().filter(e -> e instanceof class_1308 && e != hk51).toList();

        TestGame.act("attack " + entities().indexOf(zombies.get(0)), "attack " + entities().indexOf(zombies.get(1)));
        // Up to 20 rounds of 30 ticks, 600 in all, stopping as soon as method_5805 turns false for
        // the first zombie.
        for (int t = 0; t < 20 && zombies.get(0).method_5805(); t++) TestGame.act("tick 30");
        assertTrue(!zombies.get(0).method_5805(), "the first threat died");
        // After 60 more ticks the droid must target the second zombie and have brought it below
        // 19.
        TestGame.act("tick 60");

        assertSame(zombies.get(1), hk51.method_5968());
        assertTrue(((class_1308) zombies.get(1)).method_6032() < 20 - 1, "the second threat was hit: " + ((class_1308) zombies.get(1)).method_6032());
    }

    private static List<class_1297> entities() {
        return TestGame.game().player.method_37908().entities();
    }

    private static class_1297 only(Class<?> type, class_1297... except) {
        // except exists because the HK51 is itself a class_1308, and the zombie lookups must skip
        // it.
        List<class_1297> found = entities().stream().filter(type::isInstance).filter(e -> !List.of(except).contains(e)).toList();
        // A count other than one fails with the type's simple name and the list found.
        assertEquals(1, found.size(), type.getSimpleName() + ": " + found);
        return found.get(0);
    }
}
