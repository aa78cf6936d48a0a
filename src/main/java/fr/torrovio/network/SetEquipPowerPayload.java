/*
 * Pairs a slot index with a power id under original-trilogy:set_equip_power, and the server treats
 * a power id of -1 as clearing that slot. The codec writes slotIndex and then powerId, and reads
 * them back in that same order into the constructor.
 */
package fr.torrovio.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SetEquipPowerPayload(int slotIndex, int powerId) implements class_8710 {
	
	public static final class_8710.class_9154<SetEquipPowerPayload> ID = new class_8710.class_9154<>(class_2960.method_43902("original-trilogy", "set_equip_power"));
	
	public static final class_9139<class_9129, SetEquipPowerPayload> CODEC = 
			class_9139.method_56435(class_9135.field_49675, SetEquipPowerPayload::slotIndex, 
							  class_9135.field_49675, SetEquipPowerPayload::powerId, 
							  SetEquipPowerPayload::new);

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
