package fr.torrovio;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.fabricmc.loader.standin.Game;

/**
 * The game booted once for all tests, as the start boots it (the Surefire JVM runs with the mixin agent).
 */
public final class TestGame {
    private static final ByteArrayOutputStream OUTPUT = new ByteArrayOutputStream();
    private static Game game;

    private TestGame() {
    }

    public static synchronized Game game() {
        if (game == null) game = Game.boot(new PrintStream(OUTPUT, true, StandardCharsets.UTF_8));
        return game;
    }

    /** Plays the action lines and returns what the game printed for them. */
    public static synchronized String act(String... lines) {
        Game g = game();
        OUTPUT.reset();
        for (String line : lines) g.act(line);
        return OUTPUT.toString(StandardCharsets.UTF_8);
    }
}
