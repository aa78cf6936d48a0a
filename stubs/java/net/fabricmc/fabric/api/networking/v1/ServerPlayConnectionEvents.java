// Stand-in for Fabric API, written from the mod's calls; plain behaviour only.

package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayConnectionEvents {
    public static final Event<Join> JOIN = new Event<>(list -> (handler, sender, server) -> list.forEach(l -> l.onPlayReady(handler, sender, server)));

    public interface Join {
        void onPlayReady(class_3244 handler, Object sender, MinecraftServer server);
    }
}
