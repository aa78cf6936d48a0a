/*
 * Carries a single boolean under original-trilogy:speeder_freewheel. The server applies it only
 * when the sender is the speeder's method_5642 entity. The codec maps the field through
 * class_9135.field_48547 and the record constructor.
 */
package fr.torrovio.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SpeederFreewheelPayload(boolean active) implements class_8710 {

	public static final class_8710.class_9154<SpeederFreewheelPayload> ID = new class_8710.class_9154<>(class_2960.method_43902("original-trilogy", "speeder_freewheel"));

	public static final class_9139<class_9129, SpeederFreewheelPayload> CODEC =
			class_9139.method_56434(class_9135.field_48547, SpeederFreewheelPayload::active, SpeederFreewheelPayload::new);

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
