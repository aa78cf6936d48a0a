package fr.torrovio.render.entity.species;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Client-side store of each player's species data, keyed by player UUID.
 * The local player reads its own CustomPlayerDataClient data instead.
 */
@Environment(EnvType.CLIENT)
public final class SpeciesClientData {

	@Environment(EnvType.CLIENT)
	public record Entry(
		int speciesId,
		int skinId,
		int eyesId,
		int scarId,
		int tunicId,
		int hairId,
		int tatooId,
		int hairColorId,
		int patternId,
		int modelVariant) {}

	/**
	 * ConcurrentHashMap lets entries be written and read from different threads without locking. A
	 * null UUID or entry throws instead of being stored.
	 */
	private static final Map<UUID, Entry> DATA = new ConcurrentHashMap<>();

	private SpeciesClientData() {}

	public static void put(UUID uuid, Entry entry) {
		DATA.put(uuid, entry);
	}

	/**
	 * Returns null for a UUID with no entry yet, which the renderer treats as "draw nothing".
	 */
	public static Entry get(UUID uuid) {
		return DATA.get(uuid);
	}

	public static void clear() {
		DATA.clear();
	}
}
