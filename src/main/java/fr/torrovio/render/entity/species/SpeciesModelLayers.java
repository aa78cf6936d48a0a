/*
 * Holds one model layer location per species model, each named original-trilogy:<species> with
 * layer "main". SpeciesFeatureRenderer looks these up in its constructor, picking the constant
 * that matches the species' unlocalized name. A species without a constant here cannot get a model
 * there.
 */
package fr.torrovio.render.entity.species;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5601;

/**
 * Model layer locations for the species player models.
 */
@Environment(EnvType.CLIENT)
public final class SpeciesModelLayers {

	/**
	 * The path part must match the name the model is registered under; KEL_DOR uses "kel_dor", the
	 * same string the renderer's switch tests.
	 */
	public static final class_5601 HUMAN = new class_5601(
		class_2960.method_43902("original-trilogy", "human"), "main");
	public static final class_5601 QUARREN = new class_5601(
		class_2960.method_43902("original-trilogy", "quarren"), "main");
	public static final class_5601 BITH = new class_5601(
		class_2960.method_43902("original-trilogy", "bith"), "main");
	public static final class_5601 RODIAN = new class_5601(
		class_2960.method_43902("original-trilogy", "rodian"), "main");
	public static final class_5601 SITH = new class_5601(
		class_2960.method_43902("original-trilogy", "sith"), "main");
	public static final class_5601 GUNGAN = new class_5601(
		class_2960.method_43902("original-trilogy", "gungan"), "main");
	public static final class_5601 ZABRAK = new class_5601(
		class_2960.method_43902("original-trilogy", "zabrak"), "main");
	public static final class_5601 KEL_DOR = new class_5601(
		class_2960.method_43902("original-trilogy", "kel_dor"), "main");

	private SpeciesModelLayers() {}
}
