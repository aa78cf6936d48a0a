// Stand-in for Minecraft 1.20.6 (ClientPlayerEntity), written from the mod's calls; plain behaviour only.

package net.minecraft;

/**
 * The local player. Client and server run in one process with no packets between them, so it
 * stands for its server player: inventory, hands, health, game mode, vehicle, sneaking and
 * invisibility are read from that player, and each client tick copies its place, rotation,
 * velocity and age (for rendering and the camera). Same UUID and name.
 */
public class class_746 extends class_742 {
    private final class_1657 server;

    public class_746(class_638 world, class_1657 server) {
        super(world, server.method_5667(), server.method_5477().getString());
        this.server = server;
        syncFromServer();
    }

    /** Copies place, rotation, velocity and age from the server player. */
    public void syncFromServer() {
        method_5808(server.method_23317(), server.method_23318(), server.method_23321(), server.method_36454(), server.method_36455());
        method_18799(server.method_18798());
        field_6283 = server.field_6283;
        field_6241 = server.field_6241;
        field_6259 = server.field_6259;
        field_6012 = server.field_6012;
    }

    @Override
    public class_1661 method_31548() {
        return server.method_31548();
    }

    @Override
    public class_1799 method_6047() {
        return server.method_6047();
    }

    @Override
    public class_1799 method_6079() {
        return server.method_6079();
    }

    @Override
    public float method_6032() {
        return server.method_6032();
    }

    /** The living-entity constructor asks for this before the server player is set. */
    @Override
    public float method_6063() {
        return server == null ? super.method_6063() : server.method_6063();
    }

    @Override
    public boolean method_7337() {
        return server.method_7337();
    }

    @Override
    public boolean method_7325() {
        return server.method_7325();
    }

    @Override
    public class_1297 method_5854() {
        return server.method_5854();
    }

    @Override
    public boolean method_5715() {
        return server.method_5715();
    }

    @Override
    public boolean method_5767() {
        return server.method_5767();
    }
}
