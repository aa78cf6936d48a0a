package fr.torrovio.species;

import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.network.SpeciesSyncPayload;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

/**
 * Server-side helper that snapshots a player's stored species/appearance values and broadcasts the
 * payload to all online clients (including the player themselves).
 */
public final class SpeciesSync {

  private SpeciesSync() {}

  /**
   * Missing values fall back to defaults. The species id defaults to 1, which is Human under the
   * current initialize order, and every appearance index defaults to 0.
   */
  public static SpeciesSyncPayload payloadFor(class_3222 player) {
    return new SpeciesSyncPayload(
        player.method_5667(),
        PlayerDataStore.getInt(player, "specie_id", 1),
        PlayerDataStore.getInt(player, "skin_id", 0),
        PlayerDataStore.getInt(player, "eyes_id", 0),
        PlayerDataStore.getInt(player, "scar_id", 0),
        PlayerDataStore.getInt(player, "tunic_id", 0),
        PlayerDataStore.getInt(player, "hair_id", 0),
        PlayerDataStore.getInt(player, "tatoo_id", 0),
        PlayerDataStore.getInt(player, "hair_color_id", 0),
        PlayerDataStore.getInt(player, "pattern_id", 0),
        PlayerDataStore.getInt(player, "model_variante_index", 0));
  }

  public static void broadcast(class_3222 player) {
    // The snapshot is built once, so every client receives the same values.
    SpeciesSyncPayload payload = payloadFor(player);
    for (class_3222 online : PlayerLookup.all(player.method_5682())) {
      ServerPlayNetworking.send(online, payload);
    }
  }

  /**
   * Sends all currently-online players' appearances to a newly-joined player and broadcasts this
   * player's own appearance to everyone.
   */
  public static void onJoin(class_3222 joiner) {
    // New joiner gets sync packets for every player already in the world.
    for (class_3222 online : PlayerLookup.all(joiner.method_5682())) {
      // Each payload describes the online player, but only the joiner receives it.
      ServerPlayNetworking.send(joiner, payloadFor(online));
    }
    // Everyone gets the joiner's state.
    broadcast(joiner);
  }
}
