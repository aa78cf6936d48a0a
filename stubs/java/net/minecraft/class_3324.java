// Stand-in for Minecraft 1.20.6 (PlayerManager), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;

/** The players connected to the server. */
public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();

    public class_3324(MinecraftServer server) {
        this.server = server;
    }

    public List<class_3222> method_14571() {
        return players;
    }

    public class_3222 method_14602(UUID uuid) {
        for (class_3222 player : players) {
            if (player.method_5667().equals(uuid)) return player;
        }
        return null;
    }

    /** Joins a player: it is listed, put in its world, given a connection, and JOIN fires. */
    public void onPlayerConnect(class_3222 player) {
        players.add(player);
        player.method_51469().method_8649(player);
        class_3244 handler = new class_3244(player);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(handler, null, server);
    }
}
