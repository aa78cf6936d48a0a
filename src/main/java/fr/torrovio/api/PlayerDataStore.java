package fr.torrovio.api;

import fr.torrovio.schema.SchemaManager;
import fr.torrovio.schema.VariableDefinition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7225;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/**
 * Server-side per-player data, keyed by player UUID then by variable name. Every change is sent to
 * the owner's client, which reads its copy through CustomPlayerDataClient. The values are kept with
 * the world, in a persistent state of the overworld that is saved when the world saves.
 */
public class PlayerDataStore implements ModInitializer {

    private static final class_18.class_8645<State> STATE_TYPE = new class_18.class_8645<>(State::new, State::read, null);

    /**
     * Registers the sync payload type, and sends a joining player one payload per stored value so
     * the client starts from the server's copy.
     */
    @Override
    public void onInitialize() {
        PayloadTypeRegistry.playS2C().register(SyncPayload.ID, SyncPayload.CODEC);

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.field_14140;
            dataOf(player).forEach((key, value) -> ServerPlayNetworking.send(player, new SyncPayload(key, value)));
        });
    }

    /** The stored int, or defaultValue when the key is absent or holds another type. */
    public static int getInt(class_3222 player, String key, int defaultValue) {
        return dataOf(player).get(key) instanceof Integer value ? value : defaultValue;
    }

    /**
     * A new mutable copy of the stored list, so callers may pad or change it before writing it back,
     * or defaultValue itself when nothing is stored.
     */
    @SuppressWarnings("unchecked")
    public static List<Integer> getList(class_3222 player, String key, List<Integer> defaultValue) {
        return dataOf(player).get(key) instanceof List<?> list ? new ArrayList<>((List<Integer>) list) : defaultValue;
    }

    /**
     * Stores the value as the registered definition accepts it (ints clamped to the bounds, a wrong
     * type throws IllegalArgumentException); keys with no definition are stored as given. The stored
     * value is then sent to the player's client.
     */
    public static void setData(class_3222 player, String key, Object value) {
        VariableDefinition definition = SchemaManager.get(key);
        Object stored = definition == null ? value : definition.accept(value);
        dataOf(player).put(key, stored);
        state(player).method_80();
        ServerPlayNetworking.send(player, new SyncPayload(key, stored));
    }

    private static Map<String, Object> dataOf(class_3222 player) {
        return state(player).data.computeIfAbsent(player.method_5667(), uuid -> new HashMap<>());
    }

    private static State state(class_3222 player) {
        return player.method_5682().method_30002().method_17983().method_17924(STATE_TYPE, "original-trilogy_player_data");
    }

    /**
     * Every player's values, saved as one compound per player UUID in which an int is an int, a
     * string a string and an int list an int array.
     */
    private static class State extends class_18 {
        private final Map<UUID, Map<String, Object>> data = new HashMap<>();

        private static State read(class_2487 nbt, class_7225.class_7874 lookup) {
            State state = new State();
            for (String uuid : nbt.method_10541()) {
                class_2487 values = nbt.method_10562(uuid);
                Map<String, Object> data = new HashMap<>();
                for (String key : values.method_10541()) {
                    switch (values.method_10540(key)) {
                        case 3 -> data.put(key, values.method_10550(key));
                        case 8 -> data.put(key, values.method_10558(key));
                        default -> data.put(key, Arrays.stream(values.method_10561(key)).boxed().toList());
                    }
                }
                state.data.put(UUID.fromString(uuid), data);
            }
            return state;
        }

        @Override
        @SuppressWarnings("unchecked")
        public class_2487 method_75(class_2487 nbt, class_7225.class_7874 lookup) {
            data.forEach((uuid, values) -> {
                class_2487 compound = new class_2487();
                values.forEach((key, value) -> {
                    if (value instanceof Integer i) compound.method_10569(key, i);
                    else if (value instanceof String text) compound.method_10582(key, text);
                    else compound.method_10572(key, (List<Integer>) value);
                });
                nbt.method_10566(uuid.toString(), compound);
            });
            return nbt;
        }
    }

    /**
     * Server-to-client change of one value of the receiving player. The value is an Integer, a
     * String or a List of Integers, written after a varint tag: 0 int, 1 string, 2 int list (count
     * then each int).
     */
    public record SyncPayload(String key, Object value) implements class_8710 {
        public static final class_8710.class_9154<SyncPayload> ID =
                new class_8710.class_9154<>(class_2960.method_43902("original-trilogy", "player_data"));

        private static final int TAG_INT = 0;
        private static final int TAG_STRING = 1;
        private static final int TAG_INT_LIST = 2;

        public static final class_9139<class_2540, SyncPayload> CODEC =
                class_9139.method_56438(SyncPayload::encode, SyncPayload::decode);

        private static void encode(SyncPayload payload, class_2540 buf) {
            buf.method_10814(payload.key());
            if (payload.value() instanceof Integer i) {
                buf.method_10804(TAG_INT);
                buf.method_10804(i);
            } else if (payload.value() instanceof String s) {
                buf.method_10804(TAG_STRING);
                buf.method_10814(s);
            } else {
                List<?> list = (List<?>) payload.value();
                buf.method_10804(TAG_INT_LIST);
                buf.method_10804(list.size());
                for (Object element : list) {
                    buf.method_10804((Integer) element);
                }
            }
        }

        private static SyncPayload decode(class_2540 buf) {
            String key = buf.method_19772();
            int tag = buf.method_10816();
            if (tag == TAG_INT) return new SyncPayload(key, buf.method_10816());
            if (tag == TAG_STRING) return new SyncPayload(key, buf.method_19772());
            int size = buf.method_10816();
            List<Integer> list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                list.add(buf.method_10816());
            }
            return new SyncPayload(key, list);
        }

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }
}
