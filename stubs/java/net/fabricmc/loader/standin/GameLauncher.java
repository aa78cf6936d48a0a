// Stand-in for the game's launcher: boots the game with the mod, then reads the player's actions from stdin, one a
// line, until the end of input, printing what the game shows; then stops the server, which saves the world in world/.

package net.fabricmc.loader.standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

public class GameLauncher {
    public static void main(String[] args) throws IOException {
        Game game = Game.boot(System.out, Path.of("world"));
        System.out.println("Ready: one action a line (see README); end of input quits.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            if (line.isBlank() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            game.act(line);
        }
        game.server.stop();
    }
}
