// Stand-in for Fabric API, written from the mod's calls; plain behaviour only.

package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    private ServerPlayNetworking() {
    }

    /** False when this payload type already has a receiver; throws when its type is not registered client-to-server. */
    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        PayloadTypeRegistry.playC2S().codec(id.comp_2242());
        return RECEIVERS.putIfAbsent(id.comp_2242(), handler) == null;
    }

    /** Encodes the payload, decodes it on the client's side and hands it to the client's receiver. */
    public static void send(class_3222 player, class_8710 payload) {
        PayloadTransport.toClient(player, payload);
    }

    @SuppressWarnings("unchecked")
    static <T extends class_8710> PlayPayloadHandler<T> receiver(class_2960 id) {
        return (PlayPayloadHandler<T>) RECEIVERS.get(id);
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(class_3222 player) {
        public MinecraftServer server() {
            return player.method_5682();
        }
    }
}
