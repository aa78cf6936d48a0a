/*
 * Carries one int, amount, under the id original-trilogy:selection. The server's changePowerSlot
 * moves the active power slot by the negation of amount, wrapping within powerSlotSize.
 */
package fr.torrovio.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record PowerChangeScrollPayload(int amount) implements class_8710 {
	
	public static final class_8710.class_9154<PowerChangeScrollPayload> ID = new class_8710.class_9154<>(class_2960.method_43902("original-trilogy", "selection"));
	
	public static final class_9139<class_9129, PowerChangeScrollPayload> CODEC = 
			class_9139.method_56434(class_9135.field_49675, PowerChangeScrollPayload::amount, PowerChangeScrollPayload::new);

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
