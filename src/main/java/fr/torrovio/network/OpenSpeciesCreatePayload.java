/*
 * A fieldless message under the id original-trilogy:open_species_create. There are no fields to
 * write, so its codec is built from a single empty instance.
 */
package fr.torrovio.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record OpenSpeciesCreatePayload() implements class_8710 {
	public static final class_8710.class_9154<OpenSpeciesCreatePayload> ID =
		new class_8710.class_9154<>(class_2960.method_43902("original-trilogy", "open_species_create"));

	public static final class_9139<class_2540, OpenSpeciesCreatePayload> CODEC =
		class_9139.method_56431(new OpenSpeciesCreatePayload());

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
