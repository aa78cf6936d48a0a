// Stand-in for Minecraft 1.20.6 (ServerCommandSource), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.function.Supplier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.server.MinecraftServer;

/**
 * Who runs a command: a player (messages go to its chat) or the server console (messages are printed), with a
 * permission level (the integrated server's player is an operator, level 4, as with cheats on).
 */
public class class_2168 implements class_2172 {
    private final MinecraftServer server;
    private final class_3222 player;
    private final int level;

    public class_2168(MinecraftServer server, class_3222 player, int level) {
        this.server = server;
        this.player = player;
        this.level = level;
    }

    public class_3222 method_44023() {
        return player;
    }

    public class_3222 method_9207() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    public MinecraftServer method_9211() {
        return server;
    }

    public void method_9213(class_2561 message) {
        if (player != null) player.receiveMessage(message, false, true);
        else System.out.println("[Server] error: " + message.getString());
    }

    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        if (player != null) player.receiveMessage(feedback.get(), false, false);
        else System.out.println("[Server] " + feedback.get().getString());
    }

    @Override
    public boolean method_9259(int level) {
        return this.level >= level;
    }
}
