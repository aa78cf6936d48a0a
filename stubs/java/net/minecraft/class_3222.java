// Stand-in for Minecraft 1.20.6 (ServerPlayerEntity), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.OptionalInt;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

/** The server's side of a connected player. */
public class class_3222 extends class_1657 {
    private final MinecraftServer server;
    public class_3244 networkHandler;
    private int screenHandlerSyncId;

    public class_3222(MinecraftServer server, class_3218 world, UUID uuid, String name) {
        super(world, uuid, name);
        this.server = server;
    }

    @Override
    public MinecraftServer method_5682() {
        return server;
    }

    /** What this player's commands run as: itself, at operator level 4 (the integrated server's host has cheats on). */
    public class_2168 getCommandSource() {
        return new class_2168(server, this, 4);
    }

    /**
     * Closes the open screen, makes the factory's handler with the next sync id and tells the local client to open
     * the screen registered for the handler's type (the client shows this same handler). Empty when no handler is
     * made.
     */
    @Override
    public OptionalInt method_17355(class_3908 factory) {
        if (factory == null) return OptionalInt.empty();
        closeHandledScreen();
        screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
        class_1703 handler = factory.method_17357(screenHandlerSyncId, method_31548(), this);
        if (handler == null) return OptionalInt.empty();
        setCurrentScreenHandler(handler);
        class_2561 title = factory.method_5476();
        class_310 client = class_310.method_1551();
        if (client != null && client.field_1724 != null && client.field_1724.method_5667().equals(method_5667())) {
            client.execute(() -> class_3929.open(handler.getType(), handler, client.field_1724.method_31548(), title));
        }
        return OptionalInt.of(screenHandlerSyncId);
    }

    public class_3218 method_51469() {
        return (class_3218) method_37908();
    }

    /** The player itself goes to the other world (it is no copy); it leaves its vehicle on the way. */
    @Override
    public class_1297 method_5731(class_3218 destination) {
        if (destination == method_37908()) return this;
        method_18375();
        setWorld(destination);
        destination.method_8649(this);
        return this;
    }

    @Override
    public boolean method_48105(class_3218 destination, double x, double y, double z, Set<?> flags, float yaw, float pitch) {
        method_5731(destination);
        method_5808(x, y, z, yaw, pitch);
        method_18800(0, 0, 0);
        field_6017 = 0;
        return true;
    }
}
