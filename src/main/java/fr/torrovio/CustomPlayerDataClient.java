package fr.torrovio;

import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.schema.SchemaManager;
import fr.torrovio.schema.VariableDefinition;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

/**
 * The local player's copy of its per-player data, filled from PlayerDataStore's sync payloads. The
 * getters answer from this copy and fall back to the given default.
 */
@Environment(EnvType.CLIENT)
public class CustomPlayerDataClient implements ClientModInitializer {

    private static final Map<String, Object> DATA = new HashMap<>();

    /**
     * Values are stored from a client task, because the HUD and screens read them on the render
     * thread.
     */
    @Override
    public void onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(PlayerDataStore.SyncPayload.ID, (payload, context) ->
                context.client().execute(() -> DATA.put(payload.key(), payload.value()))
        );
    }

    /** The stored int, else the registered int default, else 0. */
    public static int getClientInt(String key) {
        VariableDefinition definition = SchemaManager.get(key);
        return getClientInt(key, definition != null && definition.getDefaultValue() instanceof Integer value ? value : 0);
    }

    public static int getClientInt(String key, int defaultValue) {
        return DATA.get(key) instanceof Integer value ? value : defaultValue;
    }

    public static String getClientString(String key, String defaultValue) {
        return DATA.get(key) instanceof String value ? value : defaultValue;
    }

    public static boolean getClientBoolean(String key, boolean defaultValue) {
        return DATA.get(key) instanceof Boolean value ? value : defaultValue;
    }

    /** The stored list itself, not a copy; callers that change it copy it first. */
    @SuppressWarnings("unchecked")
    public static List<Integer> getList(String key, List<Integer> defaultValue) {
        return DATA.get(key) instanceof List<?> list ? (List<Integer>) list : defaultValue;
    }
}
