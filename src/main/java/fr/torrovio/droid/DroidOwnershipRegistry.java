/*
 * Tracks in memory which droid entity each player owns: a player UUID maps to at most one droid
 * UUID, while one droid may list several owners. The map is rebuilt from each DroidEntity's owner
 * list when the droid loads and updated when a droid changes world. link and unlink update the map
 * and the droid's owner list together. findDroid finds a droid by UUID by scanning every server
 * world, and the lookups return null when the server or droid is absent.
 */
package fr.torrovio.droid;

import fr.torrovio.droid.entity.DroidEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class DroidOwnershipRegistry {

    private static final Map<UUID, UUID> PLAYER_TO_DROID = new HashMap<>();

    private DroidOwnershipRegistry() {
    }

    public static void register() {
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            if (entity instanceof DroidEntity droid) {
                // A player linked to another droid since this one was saved stays with that droid and
                // is no longer an owner of this one.
                for (UUID ownerId : new ArrayList<>(droid.getOwners())) {
                    // putIfAbsent returns the earlier link, so a droid reloading under its own
                    // UUID keeps all its owners.
                    UUID linked = PLAYER_TO_DROID.putIfAbsent(ownerId, droid.method_5667());
                    if (linked != null && !linked.equals(droid.method_5667())) droid.removeOwner(ownerId);
                }
            }
        });

        ServerEntityWorldChangeEvents.AFTER_ENTITY_CHANGE_WORLD.register((originalEntity, newEntity, origin, destination) -> {
            if (newEntity instanceof DroidEntity) {
                // Entries pointing at the old entity's UUID are removed first, then every owner of
                // the new entity is mapped to the new entity's UUID.
                PLAYER_TO_DROID.entrySet().removeIf(e -> e.getValue().equals(originalEntity.method_5667()));
                DroidEntity droid = (DroidEntity) newEntity;
                for (UUID ownerId : droid.getOwners()) {
                    PLAYER_TO_DROID.put(ownerId, newEntity.method_5667());
                }
            }
        });
    }

    public static UUID getDroidUuid(UUID playerId) {
        return PLAYER_TO_DROID.get(playerId);
    }

    public static void link(class_3222 player, DroidEntity droid) {
        UUID existing = PLAYER_TO_DROID.get(player.method_5667());
        // Rebinding moves the player. The old droid loses them now if it is loaded; if it is not,
        // the load handler above removes them when it next loads.
        if (existing != null && !existing.equals(droid.method_5667())) {
            removeOwnerFromDroid(player.method_5682(), existing, player.method_5667());
        }
        droid.addOwner(player.method_5667());
        PLAYER_TO_DROID.put(player.method_5667(), droid.method_5667());
    }

    /**
     * Un-binds only {@code playerId} from whatever droid they currently
     * own. Other players remain bound to the droid.
     */
    public static void unlink(MinecraftServer server, UUID playerId) {
        // The map entry is removed even when server is null or the droid is not loaded; in those
        // cases only the droid's own owner list stays unchanged.
        UUID droidUuid = PLAYER_TO_DROID.remove(playerId);
        if (droidUuid == null || server == null) return;
        DroidEntity droid = findDroid(server, droidUuid);
        if (droid != null) droid.removeOwner(playerId);
    }

    private static void removeOwnerFromDroid(MinecraftServer server, UUID droidUuid, UUID playerId) {
        if (server == null) return;
        DroidEntity droid = findDroid(server, droidUuid);
        if (droid != null) droid.removeOwner(playerId);
    }

    public static DroidEntity findDroid(MinecraftServer server, UUID droidUuid) {
        if (server == null) return null;
        // The first world holding a DroidEntity with this UUID wins; an entity with that UUID that
        // is not a DroidEntity is skipped.
        for (class_3218 world : server.method_3738()) {
            class_1297 e = world.method_14190(droidUuid);
            if (e instanceof DroidEntity d) return d;
        }
        return null;
    }

    public static class_243 positionOf(MinecraftServer server, UUID droidUuid) {
        DroidEntity d = findDroid(server, droidUuid);
        return d != null ? d.method_19538() : null;
    }
}
