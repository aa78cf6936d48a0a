/*
 * Wires up the mod's client-server messages. It first registers each payload type with its codec
 * for the direction it travels, then attaches a server handler to each client-to-server type. Each
 * handler passes its work to the server thread, where a private helper reads the acting player's
 * held items, ridden speeder or PlayerDataStore values and applies the change only after its
 * checks pass. Power selection lives in PlayerDataStore: powerSlotSize bounds the slots, equipIds
 * holds one power id per slot with -1 for an empty slot, and activePowerSlot picks the slot that
 * useActivePower fires.
 */
package fr.torrovio.network;

import fr.torrovio.OriginalTrilogy;
import fr.torrovio.item.BlasterItem;
import fr.torrovio.item.DoubleLightsaberItem;
import fr.torrovio.item.LightsaberItem;
import fr.torrovio.power.util.Power;
import fr.torrovio.power.util.PowerType;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public final class ModMessages {
	
	/**
	 * Meant to run once at startup. PayloadTypeRegistry accepts each id only once per direction,
	 * and every type is registered here before any receiver below binds to it.
	 */
	public static void registerGlobalReceivers() {
		// playC2S entries declare what clients may send and playS2C entries declare what the
		// server may send. The receivers below can only bind ids that are registered here as C2S.
		PayloadTypeRegistry.playC2S().register(ToggleLightsaberPayload.ID, ToggleLightsaberPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(PowerChangeScrollPayload.ID, PowerChangeScrollPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(UsePowerPayload.ID, UsePowerPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(SetEquipPowerPayload.ID, SetEquipPowerPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(ShootBlastPayload.ID, ShootBlastPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(ToggleShootModePayload.ID, ToggleShootModePayload.CODEC);
		PayloadTypeRegistry.playC2S().register(SetBlockingPayload.ID, SetBlockingPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(SpeederGearPayload.ID, SpeederGearPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(SpeederFreewheelPayload.ID, SpeederFreewheelPayload.CODEC);
		// Server-to-client types get no receiver in this class. Registering them lets the server
		// encode them when they are sent.
		PayloadTypeRegistry.playS2C().register(ChokeStartPayload.ID, ChokeStartPayload.CODEC);
		PayloadTypeRegistry.playS2C().register(ChokeEndPayload.ID, ChokeEndPayload.CODEC);
		PayloadTypeRegistry.playS2C().register(MeditationStartPayload.ID, MeditationStartPayload.CODEC);
		PayloadTypeRegistry.playS2C().register(MeditationEndPayload.ID, MeditationEndPayload.CODEC);
		PayloadTypeRegistry.playS2C().register(ImpactSpawnPayload.ID, ImpactSpawnPayload.CODEC);
		PayloadTypeRegistry.playS2C().register(BlockStartPayload.ID, BlockStartPayload.CODEC);
		PayloadTypeRegistry.playS2C().register(BlockEndPayload.ID, BlockEndPayload.CODEC);
		PayloadTypeRegistry.playS2C().register(SpeciesSyncPayload.ID, SpeciesSyncPayload.CODEC);
		PayloadTypeRegistry.playS2C().register(OpenSpeciesCreatePayload.ID, OpenSpeciesCreatePayload.CODEC);
		// ApplySpeciesCreate is the one C2S type placed among the S2C ones. It is still registered
		// before its receiver at the end.
		PayloadTypeRegistry.playC2S().register(ApplySpeciesCreatePayload.ID, ApplySpeciesCreatePayload.CODEC);
		PayloadTypeRegistry.playS2C().register(LightningStartPayload.ID, LightningStartPayload.CODEC);
		PayloadTypeRegistry.playS2C().register(LightningEndPayload.ID, LightningEndPayload.CODEC);
		PayloadTypeRegistry.playS2C().register(VeilStartPayload.ID, VeilStartPayload.CODEC);
		PayloadTypeRegistry.playS2C().register(VeilEndPayload.ID, VeilEndPayload.CODEC);
		PayloadTypeRegistry.playS2C().register(VisionStartPayload.ID, VisionStartPayload.CODEC);
		PayloadTypeRegistry.playS2C().register(VisionEndPayload.ID, VisionEndPayload.CODEC);

		// Each receiver only captures the payload's fields and hands the work to
		// context.server().execute, so game state is changed on the server thread and not on the
		// network thread that decoded the packet.
		ServerPlayNetworking.registerGlobalReceiver(ToggleLightsaberPayload.ID, (payload, context) -> {
			context.server().execute(() -> toggleLightsaber(context.player()));
		});
		
		ServerPlayNetworking.registerGlobalReceiver(UsePowerPayload.ID, (payload, context) -> {
			context.server().execute(() -> useActivePower(context.player()));
		});
		
		ServerPlayNetworking.registerGlobalReceiver(PowerChangeScrollPayload.ID, (payload, context) -> {
			// amount comes straight from the client, but changePowerSlot wraps it into range, so
			// any int is accepted.
			context.server().execute(() -> changePowerSlot(context.player(), payload.amount()));
		});
		
		ServerPlayNetworking.registerGlobalReceiver(SetEquipPowerPayload.ID, (payload, context) -> {
			context.server().execute(() -> setEquipPower(context.player(), payload.slotIndex(), payload.powerId()));
		});
		
		ServerPlayNetworking.registerGlobalReceiver(ShootBlastPayload.ID, (payload, context) -> {
			context.server().execute(() -> shootBlast(context.player()));
		});
		
		ServerPlayNetworking.registerGlobalReceiver(ToggleShootModePayload.ID, (payload, context) -> {
			context.server().execute(() -> toggleShootMode(context.player()));
		});
		
		ServerPlayNetworking.registerGlobalReceiver(SetBlockingPayload.ID, (payload, context) -> {
			context.server().execute(() -> setBlocking(context.player(), payload.active()));
		});
		
		ServerPlayNetworking.registerGlobalReceiver(SpeederGearPayload.ID, (payload, context) -> {
			context.server().execute(() -> changeSpeederGear(context.player(), payload.delta()));
		});
		
		ServerPlayNetworking.registerGlobalReceiver(SpeederFreewheelPayload.ID, (payload, context) -> {
			context.server().execute(() -> setSpeederFreewheel(context.player(), payload.active()));
		});
		
		ServerPlayNetworking.registerGlobalReceiver(ApplySpeciesCreatePayload.ID, (payload, context) -> {
			context.server().execute(() -> applySpeciesCreate(context.player(), payload));
		});
	}

	/**
	 * An unknown species id drops the request with nothing written. Otherwise each appearance
	 * index is clamped against that species' count and the model variant is reset to 0.
	 * SpeciesSync.broadcast runs last, after all keys are updated.
	 */
	private static void applySpeciesCreate(class_3222 player, ApplySpeciesCreatePayload payload) {
		fr.torrovio.species.Species species = fr.torrovio.species.SpeciesManager.getSpeciesById(payload.speciesId());
		if (species == null) return;

		fr.torrovio.api.PlayerDataStore.setData(player, "specie_id", species.getId());
		// For example, with getSkinCount 4, a requested 9 stores 4, and 0 or a negative value
		// stores 1. A species with count 0 stores 0.
		fr.torrovio.api.PlayerDataStore.setData(player, "skin_id", clamp(payload.skinId(), species.getSkinCount()));
		fr.torrovio.api.PlayerDataStore.setData(player, "eyes_id", clamp(payload.eyesId(), species.getEyesCount()));
		fr.torrovio.api.PlayerDataStore.setData(player, "scar_id", clamp(payload.scarId(), species.getScarCount()));
		fr.torrovio.api.PlayerDataStore.setData(player, "tunic_id", clamp(payload.tunicId(), species.getTunicCount()));
		fr.torrovio.api.PlayerDataStore.setData(player, "hair_id", clamp(payload.hairId(), species.getHairCount()));
		fr.torrovio.api.PlayerDataStore.setData(player, "tatoo_id", clamp(payload.tatooId(), species.getTatooCount()));
		fr.torrovio.api.PlayerDataStore.setData(player, "hair_color_id", clamp(payload.hairColorId(), species.getHairColorCount()));
		fr.torrovio.api.PlayerDataStore.setData(player, "pattern_id", clamp(payload.patternId(), species.getPatternCount()));
		fr.torrovio.api.PlayerDataStore.setData(player, "model_variante_index", 0);

		fr.torrovio.species.SpeciesSync.broadcast(player);
	}

	// Keeps a client-chosen id within 1..count, or 0 when there are no variants
	private static int clamp(int id, int count) {
		if (count <= 0) return 0;
		if (id < 1) return 1;
		return Math.min(id, count);
	}

	/**
	 * The gear changes only when the player's method_5854 is a SpeederEntity whose method_5642 is
	 * this same player. Requests from anyone else are ignored, and delta is passed through
	 * unchanged.
	 */
	private static void changeSpeederGear(class_3222 player, int delta) {
		if (player.method_5854() instanceof fr.torrovio.speeder.entity.SpeederEntity speeder
				&& speeder.method_5642() == player) {
			speeder.changeGear(delta);
		}
	}

	/**
	 * Uses the same rider check as changeSpeederGear before the flag is set.
	 */
	private static void setSpeederFreewheel(class_3222 player, boolean active) {
		if (player.method_5854() instanceof fr.torrovio.speeder.entity.SpeederEntity speeder
				&& speeder.method_5642() == player) {
			speeder.setFreewheel(active);
		}
	}

	/**
	 * When active is true, blocking starts with the player itself. When it is false, blocking
	 * stops using the player's method_5667 and method_5682 results, which is the pair
	 * LightsaberBlockManager.stop takes.
	 */
	private static void setBlocking(class_3222 player, boolean active) {
		if (active) {
			fr.torrovio.combat.LightsaberBlockManager.start(player);
		} else {
			fr.torrovio.combat.LightsaberBlockManager.stop(player.method_5667(), player.method_5682());
		}
	}
	
	/**
	 * Equips powerId into slotIndex, or clears that slot when powerId is -1. A real id is accepted
	 * only if it resolves to an ACTIVE power listed in the player's powerIds. An out-of-range slot
	 * or a failed check leaves equipIds untouched.
	 */
	private static void setEquipPower(class_3222 player, int slotIndex, int powerId) {
		int slotSize = fr.torrovio.api.PlayerDataStore.getInt(player, "powerSlotSize", 0);
		
		// With the default powerSlotSize of 0, every index fails here, so nothing can be equipped.
		if (slotIndex < 0 || slotIndex >= slotSize) return;

		if (powerId != -1) {
			Power power = OriginalTrilogy.POWER_MANAGER.getPowerById(powerId);
			if (power == null || power.getPowerType() != PowerType.ACTIVE) return;
			
			List<Integer> playerPowerIds = fr.torrovio.api.PlayerDataStore.getList(player, "powerIds", new ArrayList<>());
			if (playerPowerIds.stream().noneMatch(id -> id.intValue() == powerId)) return;
		}
		
		List<Integer> equipPowerIds = fr.torrovio.api.PlayerDataStore.getList(player, "equipIds", new ArrayList<>());
		if (equipPowerIds == null) equipPowerIds = new ArrayList<>();
		
		// Pads a short or fresh list with -1 so the set at slotIndex below stays inside the list.
		// For example, slotSize 3 turns [] into [-1, -1, -1].
		while(equipPowerIds.size() < slotSize) {
			equipPowerIds.add(-1);
		}
		
		// Keeps each power in at most one slot: [3, -1, 5] with slot 1 set to 3 becomes [-1, 3,
		// 5]. Clearing with -1 skips this step, so other empty slots are left alone.
		for(int i = 0; i < equipPowerIds.size(); i++) {
			if (i != slotIndex && equipPowerIds.get(i) == powerId && powerId != -1) {
				equipPowerIds.set(i, -1);
			}
		}
		
		equipPowerIds.set(slotIndex, powerId);
		
		// The whole list is written back, including any padding added above.
		fr.torrovio.api.PlayerDataStore.setData(player, "equipIds", equipPowerIds);
	}

	/**
	 * Moves the active slot by -amount and wraps it within powerSlotSize. With no slot, nothing
	 * changes.
	 */
	private static void changePowerSlot(class_3222 player, int amount) {
		int size = fr.torrovio.api.PlayerDataStore.getInt(player, "powerSlotSize", 0);
		if (size <= 0) return;
		// The stored slot is not range-checked here; the modulo below brings any value back within
		// 0..size-1.
		int slot = fr.torrovio.api.PlayerDataStore.getInt(player, "activePowerSlot", 0);
		
		// Java's % keeps the sign of the left operand, which is why the next line corrects it.
		// With size 4, slot 0 and amount 1, -1 % 4 gives -1, which becomes 3. With slot 3 and
		// amount -1, 4 % 4 gives 0.
		slot = (slot + -amount) % size;
		if (slot < 0) slot += size;

		fr.torrovio.api.PlayerDataStore.setData(player, "activePowerSlot", slot);
	}
	
	/**
	 * Checks hands in class_1268.values() order and toggles only the first lightsaber or double
	 * lightsaber found. With one in each hand, only the first is switched.
	 */
	private static void toggleLightsaber(class_3222 player) {
		for(class_1268 hand : class_1268.values()) {
			class_1799 stack = player.method_5998(hand);
			
			if (stack.method_7909() instanceof LightsaberItem) {
				LightsaberItem.toogle(stack, player);
				return;
			} else if (stack.method_7909() instanceof DoubleLightsaberItem) {
				DoubleLightsaberItem.toogle(stack, player);
				return;
			}
		}
	}
	
	/**
	 * Fires the power in the active slot. The call ends silently if equipIds is missing or empty,
	 * if the slot is outside the list, or if the id doesn't resolve to an ACTIVE power. An empty
	 * slot's -1 goes through getPowerById like any other id.
	 */
	private static void useActivePower(class_3222 player) {
		List<Integer> equipPowerIds = fr.torrovio.api.PlayerDataStore.getList(player, "equipIds", new ArrayList<Integer>());

		if (equipPowerIds == null || equipPowerIds.isEmpty()) return;
		
		int slot = fr.torrovio.api.PlayerDataStore.getInt(player, "activePowerSlot", 0);
		
		if (slot < 0 || slot >= equipPowerIds.size()) return;
		
		int powerId = equipPowerIds.get(slot);
		
		Power power = OriginalTrilogy.POWER_MANAGER.getPowerById(powerId);
		
		if (power == null || power.getPowerType() != PowerType.ACTIVE) return;

		power.consume(player);
		
	}
	
	/**
	 * Uses the first blaster found in class_1268.values() order. The method_7904 guard and the
	 * final method_7906 call both key on the stack's item, not the stack. A shot is therefore
	 * refused while that tracker still reports the item, whichever stack fired it.
	 */
	private static void shootBlast(class_3222 player) {
		class_1799 stack = null;
		for (class_1268 hand : class_1268.values()) {
			class_1799 s = player.method_5998(hand);
			if (s.method_7909() instanceof BlasterItem) {
				stack = s;
				break;
			}
		}
		if (stack == null) return;

		if (player.method_7357().method_7904(stack.method_7909())) return;

		// Damage, color, mode id and type are read from the stack at firing time and passed to the
		// BlastEntity as primitives or enum values.
		float damage = BlasterItem.getDamage(stack);
		int color = BlasterItem.getBlastColor(stack);
		int shootMode = BlasterItem.getActiveShootMode(stack).getId();
		fr.torrovio.blaster.util.BlasterType type = BlasterItem.getBlasterType(stack);

		fr.torrovio.entity.BlastEntity blast = new fr.torrovio.entity.BlastEntity(player.method_51469(), player, damage, color, shootMode);
		player.method_51469().method_8649(blast);
		LightsaberItem.playSound(player, fr.torrovio.sound.ModSounds.BLAST);

		// The delay is set only after a blast is spawned, so refused attempts don't restart it.
		player.method_7357().method_7906(stack.method_7909(), getCooldownTicks(type));
	}

	/**
	 * Delay per blaster type, in ticks: RIFFLE 5, PISTOL 20 and SNIPER 40. At the standard 20
	 * ticks per second, that is a quarter second, one second and two seconds. The switch has no
	 * default, so a new BlasterType constant must be added here for this to compile.
	 */
	private static int getCooldownTicks(fr.torrovio.blaster.util.BlasterType type) {
		return switch (type) {
			case PISTOL -> 20;
			case RIFFLE -> 5;
			case SNIPER -> 40;
		};
	}

	/**
	 * Uses the first blaster in hand order, as shootBlast does. KILL becomes PARALYZE and any
	 * other mode becomes KILL, and the feedback key then follows the newly set mode.
	 */
	private static void toggleShootMode(class_3222 player) {
		class_1799 stack = null;
		for (class_1268 hand : class_1268.values()) {
			class_1799 s = player.method_5998(hand);
			if (s.method_7909() instanceof BlasterItem) {
				stack = s;
				break;
			}
		}
		if (stack == null) return;

		fr.torrovio.blaster.util.ShootMode current = BlasterItem.getActiveShootMode(stack);
		fr.torrovio.blaster.util.ShootMode next = (current == fr.torrovio.blaster.util.ShootMode.KILL)
				? fr.torrovio.blaster.util.ShootMode.PARALYZE
				: fr.torrovio.blaster.util.ShootMode.KILL;
		BlasterItem.setActiveShootMode(stack, next);

		String key = (next == fr.torrovio.blaster.util.ShootMode.KILL)
				? "message.original-trilogy.shoot_mode.kill"
				: "message.original-trilogy.shoot_mode.paralyze";
		player.method_7353(class_2561.method_43471(key), true);
	}

	private ModMessages() {}

}
