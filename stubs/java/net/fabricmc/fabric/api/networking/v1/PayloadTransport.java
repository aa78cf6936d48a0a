// Stand-in for Fabric API networking (the connection between the integrated server and its client), written from
// the mod's calls; plain behaviour only.

package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;

/**
 * Carries a payload from one side to the other as the game would: it is written through the codec registered for
 * its direction into a byte buffer, read back from those bytes, and the copy is handed to the other side's receiver
 * on that side's thread (the task queue of the client or of the server).
 */
public final class PayloadTransport {
    private PayloadTransport() {
    }

    /** Server to client: the client's receiver runs on the client with the local player. */
    public static void toClient(class_3222 player, class_8710 payload) {
        class_8710 copy = roundTrip(PayloadTypeRegistry.playS2C(), payload);
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1724 == null || !client.field_1724.method_5667().equals(player.method_5667())) return;
        ClientPlayNetworking.PlayPayloadHandler<class_8710> handler = ClientPlayNetworking.receiver(idOf(copy));
        if (handler == null) return;
        client.execute(() -> handler.receive(copy, new ClientPlayNetworking.Context(client)));
    }

    /** Client to server: the server's receiver runs on the server with the server's copy of the local player. */
    public static void toServer(class_8710 payload) {
        class_8710 copy = roundTrip(PayloadTypeRegistry.playC2S(), payload);
        class_310 client = class_310.method_1551();
        class_746 local = client == null ? null : client.field_1724;
        MinecraftServer server = MinecraftServer.current();
        class_3222 player = local == null || server == null ? null : server.method_3760().method_14602(local.method_5667());
        if (player == null) throw new IllegalStateException("Cannot send " + idOf(copy) + ": not connected to a server");
        ServerPlayNetworking.PlayPayloadHandler<class_8710> handler = ServerPlayNetworking.receiver(idOf(copy));
        if (handler == null) return;
        server.execute(() -> handler.receive(copy, new ServerPlayNetworking.Context(player)));
    }

    /** Whether the server has a receiver for this payload type. */
    public static boolean serverReceives(class_2960 id) {
        return ServerPlayNetworking.receiver(id) != null;
    }

    private static class_2960 idOf(class_8710 payload) {
        return payload.method_56479().comp_2242();
    }

    @SuppressWarnings("unchecked")
    private static class_8710 roundTrip(PayloadTypeRegistry<class_9129> registry, class_8710 payload) {
        class_9139<class_9129, class_8710> codec = (class_9139<class_9129, class_8710>) registry.codec(idOf(payload));
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        class_8710 copy = codec.decode(buf);
        if (buf.readableBytes() > 0) {
            throw new IllegalStateException("Payload " + idOf(payload) + " was larger than expected, found "
                    + buf.readableBytes() + " bytes extra");
        }
        return copy;
    }
}
