/*
 * Draws a player's species model over the vanilla player model, stacking one texture per chosen
 * appearance layer. On each render call, resolve picks the data to use: the preview override or
 * the local client values for the local player, and SpeciesClientData for everyone else. Drawing
 * stops early when there is no entry, no model for the species id, no known species, or no layer
 * id inside its range. The constructor fills a static model map that is shared by every instance
 * and by isCustomSpecies, so that map is empty until a renderer has been built.
 */
package fr.torrovio.render.entity.species;

import fr.torrovio.CustomPlayerDataClient;
import fr.torrovio.model.species.ModelBith;
import fr.torrovio.model.species.ModelGungan;
import fr.torrovio.model.species.ModelHuman;
import fr.torrovio.model.species.ModelKelDors;
import fr.torrovio.model.species.ModelQuarren;
import fr.torrovio.model.species.ModelRodian;
import fr.torrovio.model.species.ModelSith;
import fr.torrovio.model.species.ModelSpeciesBase;
import fr.torrovio.model.species.ModelZabrak;
import fr.torrovio.species.Species;
import fr.torrovio.species.SpeciesManager;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_591;
import net.minecraft.class_742;

/**
 * Feature renderer that draws the species model of a player with its layered
 * textures (skin, pattern, tatoo, scar, hair, hair color, tunic, eyes).
 */
@Environment(EnvType.CLIENT)
public class SpeciesFeatureRenderer extends class_3887<class_742, class_591<class_742>> {

	/** One species model per species id. */
	private static final Map<Integer, ModelSpeciesBase> MODELS = new HashMap<>();

	/** When set, used instead of the local player's own data (menu preview). */
	private static SpeciesClientData.Entry previewOverride = null;

	/**
	 * The override is read only in resolve's local-player branch, so it never changes how other
	 * players look; it stays in force until clearPreviewOverride is called.
	 */
	public static void setPreviewOverride(SpeciesClientData.Entry entry) { previewOverride = entry; }
	public static void clearPreviewOverride() { previewOverride = null; }

	/**
	 * Chooses which buffer renderLayer asks for; EMISSIVE also replaces the incoming light value.
	 */
	@Environment(EnvType.CLIENT)
	private enum LayerMode { CUTOUT, TRANSLUCENT, EMISSIVE }

	/**
	 * Species whose unlocalized name matches no case get no model and later render nothing;
	 * building another renderer puts a new model under the same ids, replacing the old ones.
	 */
	public SpeciesFeatureRenderer(class_3883<class_742, class_591<class_742>> context,
			class_5617.class_5618 ctx) {
		super(context);
		for (Species specie : SpeciesManager.species) {
			switch (specie.getUnlocalizedName()) {
				case "human" -> MODELS.put(specie.getId(), new ModelHuman(ctx.method_32167(SpeciesModelLayers.HUMAN)));
				case "quarren" -> MODELS.put(specie.getId(), new ModelQuarren(ctx.method_32167(SpeciesModelLayers.QUARREN)));
				case "bith" -> MODELS.put(specie.getId(), new ModelBith(ctx.method_32167(SpeciesModelLayers.BITH)));
				case "rodian" -> MODELS.put(specie.getId(), new ModelRodian(ctx.method_32167(SpeciesModelLayers.RODIAN)));
				case "kel_dor" -> MODELS.put(specie.getId(), new ModelKelDors(ctx.method_32167(SpeciesModelLayers.KEL_DOR)));
				case "sith" -> MODELS.put(specie.getId(), new ModelSith(ctx.method_32167(SpeciesModelLayers.SITH)));
				case "gungan" -> MODELS.put(specie.getId(), new ModelGungan(ctx.method_32167(SpeciesModelLayers.GUNGAN)));
				case "zabrak" -> MODELS.put(specie.getId(), new ModelZabrak(ctx.method_32167(SpeciesModelLayers.ZABRAK)));
			}
		}
	}

	/**
	 * True when this player has a species with a model and at least one layer
	 * index in [1..count]. A species without any selected layer renders nothing.
	 */
	public static boolean isCustomSpecies(class_742 player) {
		// Uses the same guard order as method_4199, so it returns true exactly when that method
		// would get past its early returns.
		SpeciesClientData.Entry entry = resolve(player);
		if (entry == null || !MODELS.containsKey(entry.speciesId())) return false;
		Species species = SpeciesManager.getSpeciesById(entry.speciesId());
		return species != null && hasRenderableLayer(species, entry);
	}

	/**
	 * Stops at the first layer whose id is in range; this is true only when at least one
	 * renderLayer call would actually draw.
	 */
	private static boolean hasRenderableLayer(Species species, SpeciesClientData.Entry entry) {
		return renderable(entry.skinId(), species.getSkinCount())
			|| renderable(entry.patternId(), species.getPatternCount())
			|| renderable(entry.tatooId(), species.getTatooCount())
			|| renderable(entry.scarId(), species.getScarCount())
			|| renderable(entry.eyesId(), species.getEyesCount())
			|| renderable(entry.hairId(), species.getHairCount())
			|| renderable(entry.hairColorId(), species.getHairColorCount())
			|| renderable(entry.tunicId(), species.getTunicCount());
	}

	/**
	 * The valid range is 1..count inclusive, with 0 meaning "none". For example, with count 3, ids
	 * 1, 2 and 3 draw, while 0 and 4 do not; a count of 0 rejects every id.
	 */
	private static boolean renderable(int id, int count) {
		return id > 0 && id <= count;
	}

	private static SpeciesClientData.Entry resolve(class_742 player) {
		// Compares by reference with the client's local player. A new Entry is built on every call
		// from client values that default to species 1 and layer id 0, so the local player draws
		// nothing until a layer id is set.
		if (player == class_310.method_1551().field_1724) {
			// Menu preview takes precedence over local state.
			if (previewOverride != null) return previewOverride;
			// Local player: read from its own client data.
			return new SpeciesClientData.Entry(
				CustomPlayerDataClient.getClientInt("specie_id", 1),
				CustomPlayerDataClient.getClientInt("skin_id", 0),
				CustomPlayerDataClient.getClientInt("eyes_id", 0),
				CustomPlayerDataClient.getClientInt("scar_id", 0),
				CustomPlayerDataClient.getClientInt("tunic_id", 0),
				CustomPlayerDataClient.getClientInt("hair_id", 0),
				CustomPlayerDataClient.getClientInt("tatoo_id", 0),
				CustomPlayerDataClient.getClientInt("hair_color_id", 0),
				CustomPlayerDataClient.getClientInt("pattern_id", 0),
				CustomPlayerDataClient.getClientInt("model_variante_index", 0));
		}
		// Other players: stored client data.
		return SpeciesClientData.get(player.method_5667());
	}

	/**
	 * Each frame this resolves the entry, checks it the same way isCustomSpecies does, poses the
	 * model, and then draws up to eight layers onto the same model instance.
	 */
	@Override
	public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light,
			class_742 player, float limbAngle, float limbDistance, float tickDelta,
			float animationProgress, float headYaw, float headPitch) {
		SpeciesClientData.Entry entry = resolve(player);
		if (entry == null) {
			return;
		}
		// A species id that has data but no built model is skipped silently.
		ModelSpeciesBase model = MODELS.get(entry.speciesId());
		if (model == null) {
			return;
		}
		Species species = SpeciesManager.getSpeciesById(entry.speciesId());
		if (species == null || !hasRenderableLayer(species, entry)) {
			return;
		}

		// Follow the pose of the vanilla player model.
		model.copyPose(method_17165());
		// The variant must be set before any layer is drawn, because every layer reuses this one
		// model and its current state.
		model.toggleVariant(entry.modelVariant());

		// This name becomes the folder in each layer's texture path.
		String name = species.getUnlocalizedName();

		// Paint order: skin first, eyes last; eyes are drawn at full brightness.
		renderLayer(model, matrices, vertexConsumers, light, name, "skin",
			entry.skinId(), species.getSkinCount(), LayerMode.CUTOUT);

		// pattern
		renderLayer(model, matrices, vertexConsumers, light, name, "pattern",
			entry.patternId(), species.getPatternCount(), LayerMode.CUTOUT);

		// tatoo
		renderLayer(model, matrices, vertexConsumers, light, name, "tatoo",
			entry.tatooId(), species.getTatooCount(), LayerMode.CUTOUT);

		// scar
		renderLayer(model, matrices, vertexConsumers, light, name, "scar",
			entry.scarId(), species.getScarCount(), LayerMode.CUTOUT);

		// hair
		renderLayer(model, matrices, vertexConsumers, light, name, "hair",
			entry.hairId(), species.getHairCount(), LayerMode.TRANSLUCENT);

		// hair color
		renderLayer(model, matrices, vertexConsumers, light, name, "hair_color",
			entry.hairColorId(), species.getHairColorCount(), LayerMode.TRANSLUCENT);

		// tunic
		renderLayer(model, matrices, vertexConsumers, light, name, "tunic",
			entry.tunicId(), species.getTunicCount(), LayerMode.CUTOUT);

		// eyes, emissive, drawn last
		renderLayer(model, matrices, vertexConsumers, light, name, "eyes",
			entry.eyesId(), species.getEyesCount(), LayerMode.EMISSIVE);
	}

	/**
	 * Draws a layer only when its id is in range. The texture is built from the species name, the
	 * layer and the id; for example, rodian, hair, 2 gives
	 * original-trilogy:textures/models/species/rodian/hair/2.png.
	 */
	private static void renderLayer(ModelSpeciesBase model, class_4587 matrices, class_4597 vertexConsumers,
			int light, String name, String layer, int id, int count, LayerMode mode) {
		if (!renderable(id, count)) return;
		class_2960 texture = class_2960.method_43902(
			"original-trilogy", "textures/models/species/" + name + "/" + layer + "/" + id + ".png");
		// All three modes pass overlay class_4608.field_21444 and the color 1, 1, 1, 1; they
		// differ only in the buffer type and in the light value EMISSIVE uses.
		switch (mode) {
			case CUTOUT -> model.method_2828(matrices,
				vertexConsumers.getBuffer(class_1921.method_23578(texture)), light, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
			case TRANSLUCENT -> model.method_2828(matrices,
				vertexConsumers.getBuffer(class_1921.method_23580(texture)), light, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
			case EMISSIVE -> model.method_2828(matrices,
				vertexConsumers.getBuffer(class_1921.method_42600(texture)), 15728880, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}
}
