package fr.torrovio;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.fabricmc.loader.standin.Game;

/**
 * The game booted once for all tests, as the start boots it (the Surefire JVM runs with the mixin agent).
 */
public final class TestGame {
    private static final ByteArrayOutputStream OUTPUT = new ByteArrayOutputStream();
    private static Game game;

    private TestGame() {
    }

    /** The game, booted on the first call with a new empty save folder of its own. */
    public static synchronized Game game() {
        if (game == null) {
            try {
                game = Game.boot(new PrintStream(OUTPUT, true, StandardCharsets.UTF_8), Files.createTempDirectory("test-world"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return game;
    }

    /**
     * Puts the game back to a plain state between tests: the player in the overworld at 0.5 64 0.5 looking south,
     * full health and no hurt cooldown, not sneaking, no key held, an empty inventory with slot 0 selected, no screen open, no other
     * entity in any world.
     */
    public static synchronized void reset() {
        Game g = game();
        for (net.minecraft.class_3218 world : g.server.method_3738()) {
            for (net.minecraft.class_1297 e : world.entities()) if (e != g.player) e.method_31472();
        }
        if (g.player.method_37908() != g.server.method_3847(net.minecraft.class_1937.field_25179)) {
            g.player.method_5731(g.server.method_3847(net.minecraft.class_1937.field_25179));
        }
        g.player.method_5808(0.5, net.minecraft.class_1937.GROUND_TOP, 0.5, 0, 0);
        g.player.method_18799(net.minecraft.class_243.field_1353);
        g.player.method_6033(g.player.method_6063());
        g.player.setSneaking(false);
        for (int slot = 0; slot < g.player.method_31548().size(); slot++) g.player.method_31548().method_5447(slot, net.minecraft.class_1799.field_8037);
        g.player.method_31548().field_7545 = 0;
        for (String key : new String[]{"use", "attack", "jump", "sneak"}) g.client.release(key);
        for (net.minecraft.class_304 key : net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper.MOD_KEYS) key.setPressed(false);
        if (g.client.field_1755 != null) g.client.field_1755.method_25419();
        act("tick 10"); // past the last hit's hurt cooldown
    }

    /** Plays the action lines and returns what the game printed for them. */
    public static synchronized String act(String... lines) {
        Game g = game();
        OUTPUT.reset();
        for (String line : lines) g.act(line);
        return OUTPUT.toString(StandardCharsets.UTF_8);
    }
}
