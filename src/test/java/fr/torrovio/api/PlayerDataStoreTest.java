/*
 * Checks that player data outlives a restart by running the game launcher twice, as separate
 * processes, in one temporary folder. The first run gives a power and picks a side. The second run
 * only prints the player, so the ids it shows must have been read back from that folder.
 */
package fr.torrovio.api;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.fabricmc.loader.standin.GameLauncher;

class PlayerDataStoreTest {

    @Test
    void thePlayersDataIsReadBackWhenTheServerStartsAgain(@TempDir Path directory) throws Exception {
        start(directory, "/force power give jump_1", "/force side jedi");

        String me = start(directory, "me");
        // The space after sideId=0 ends the match at the value, so only exactly 0 passes. The
        // jump_1 given in the first run reads back as power id 11.
        assertTrue(me.contains("sideId=0 ") && me.contains("powerIds=[11]"), me);
    }

    /** Runs the start (the launcher, with this JVM's agent and classpath) in that folder on those actions. */
    private static String start(Path directory, String... actions) throws Exception {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString()));
        // Passes on this JVM's own launch arguments, so the child starts with the same agent and
        // options.
        command.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
        command.addAll(List.of("-cp", System.getProperty("java.class.path"), GameLauncher.class.getName()));
        Process process = new ProcessBuilder(command).directory(directory.toFile()).redirectErrorStream(true).start();
        // The actions go in as newline-separated lines on standard input, and closing the stream
        // marks the end of that input.
        process.getOutputStream().write(String.join("\n", actions).getBytes(StandardCharsets.UTF_8));
        process.getOutputStream().close();
        // Reads all output, with the error stream merged in, before waiting, so the child cannot
        // stall on a full pipe.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // A non-zero exit fails the test, with the whole output as the message.
        assertTrue(process.waitFor() == 0, output);
        return output;
    }
}
