/*
 * Carries one boolean under original-trilogy:set_blocking, and the server starts lightsaber
 * blocking when it is true and stops it when it is false. The encoder writes the flag and the
 * decoder reads it back as one boolean.
 */
package fr.torrovio.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record SetBlockingPayload(boolean active) implements class_8710 {
	public static final class_8710.class_9154<SetBlockingPayload> ID = new class_8710.class_9154<>(class_2960.method_43902("original-trilogy", "set_blocking"));

	public static final class_9139<class_2540, SetBlockingPayload> CODEC =
			class_9139.method_56438((value, buf) -> buf.method_52964(value.active()), buf -> new SetBlockingPayload(buf.readBoolean()));

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
