/*
 * Client-side setup that Fabric runs once. It registers key input, then item, entity and
 * block-entity renderers with the model layers they draw, render layers, the heal particle and the
 * two menu screens. The rest wires server-to-client payloads into state trackers: start and end
 * packets for choke, meditation, lightning, veil, vision and block set or clear flags, which the
 * lightning renderer and the vision tick hook read afterwards. Species appearance flows from
 * SpeciesSyncPayload into SpeciesClientData, and a SpeciesFeatureRenderer is attached to each
 * class_1007 renderer as renderers are built. Impact, lightning and species updates are queued
 * through client().execute; the other receivers apply their change inside the receiver call.
 */
package fr.torrovio;

import fr.torrovio.block.ModBlocks;
import fr.torrovio.block.entity.ModBlockEntities;
import fr.torrovio.combat.BlockStateTracker;
import fr.torrovio.droid.entity.ModDroidEntities;
import fr.torrovio.entity.ModEntities;
import fr.torrovio.item.ModItems;
import fr.torrovio.model.block.ModelTatooineDoor;
import fr.torrovio.model.block.ModelVaporator;
import fr.torrovio.model.droid.assassin.HK51;
import fr.torrovio.model.droid.astro.R2;
import fr.torrovio.model.droid.astro.R3;
import fr.torrovio.model.droid.astro.R5;
import fr.torrovio.model.droid.medic.ModelAz;
import fr.torrovio.model.entity.ModelTrainingRemote;
import fr.torrovio.model.species.ModelBith;
import fr.torrovio.model.species.ModelGungan;
import fr.torrovio.model.species.ModelHuman;
import fr.torrovio.model.species.ModelKelDors;
import fr.torrovio.model.species.ModelQuarren;
import fr.torrovio.model.species.ModelRodian;
import fr.torrovio.model.species.ModelSith;
import fr.torrovio.model.species.ModelZabrak;
import fr.torrovio.network.BlockEndPayload;
import fr.torrovio.network.BlockStartPayload;
import fr.torrovio.network.ChokeEndPayload;
import fr.torrovio.network.ChokeStartPayload;
import fr.torrovio.network.ImpactSpawnPayload;
import fr.torrovio.network.LightningEndPayload;
import fr.torrovio.network.LightningStartPayload;
import fr.torrovio.network.MeditationEndPayload;
import fr.torrovio.network.MeditationStartPayload;
import fr.torrovio.network.OpenSpeciesCreatePayload;
import fr.torrovio.network.SpeciesSyncPayload;
import fr.torrovio.network.VeilEndPayload;
import fr.torrovio.network.VeilStartPayload;
import fr.torrovio.network.VisionEndPayload;
import fr.torrovio.network.VisionStartPayload;
import fr.torrovio.particle.HealParticle;
import fr.torrovio.particle.ModParticles;
import fr.torrovio.power.lightning.LightningRenderer;
import fr.torrovio.power.lightning.LightningStateTracker;
import fr.torrovio.power.meditation.MeditationStateTracker;
import fr.torrovio.power.strangulation.ChokeStateTracker;
import fr.torrovio.power.veil.VeilStateTracker;
import fr.torrovio.power.vision.VisionStateTracker;
import fr.torrovio.render.block.ModBlockEntityModelLayers;
import fr.torrovio.render.block.TatooineDoorBlockEntityRenderer;
import fr.torrovio.render.block.VaporatorBlockEntityRenderer;
import fr.torrovio.render.entity.BlastEntityRenderer;
import fr.torrovio.render.entity.LightsaberThrowableEntityRenderer;
import fr.torrovio.render.entity.TrainingRemoteRenderer;
import fr.torrovio.render.entity.droid.AzDroidRenderer;
import fr.torrovio.render.entity.droid.DroidModelLayers;
import fr.torrovio.render.entity.droid.HK51DroidRenderer;
import fr.torrovio.render.entity.droid.R2DroidRenderer;
import fr.torrovio.render.entity.droid.R3DroidRenderer;
import fr.torrovio.render.entity.droid.R5DroidRenderer;
import fr.torrovio.render.entity.species.SpeciesClientData;
import fr.torrovio.render.entity.species.SpeciesFeatureRenderer;
import fr.torrovio.render.entity.species.SpeciesModelLayers;
import fr.torrovio.render.impact.ImpactDecalManager;
import fr.torrovio.render.impact.ImpactRenderer;
import fr.torrovio.render.item.VaporatorItemRenderer;
import fr.torrovio.render.item.lightsaber.DoubleLightsaberRenderer;
import fr.torrovio.render.item.lightsaber.LightsaberRenderer;
import fr.torrovio.screen.BlasterWorkbenchScreen;
import fr.torrovio.screen.LightsaberForgeScreen;
import fr.torrovio.screen.ModScreenHandlers;
import fr.torrovio.screen.SpeciesCreateScreen;
import fr.torrovio.util.KeyInputHandler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_1007;
import net.minecraft.class_1921;
import net.minecraft.class_3929;

/**
 * Fabric leaves this class out on a dedicated server, so the rendering classes referenced here are
 * only loaded on a client.
 */
@Environment(EnvType.CLIENT)
public class OriginalTrilogyClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		KeyInputHandler.register();

		// Each lightsaber item gets its own LightsaberRenderer instance, while the double
		// lightsaber uses a separate renderer class; a new saber item needs its own line here.
		BuiltinItemRendererRegistry.INSTANCE.register(ModItems.LIGHTSABER, new LightsaberRenderer());
		BuiltinItemRendererRegistry.INSTANCE.register(ModItems.VADER_LIGHTSABER, new LightsaberRenderer());
		BuiltinItemRendererRegistry.INSTANCE.register(ModItems.LUKE_LIGHTSABER, new LightsaberRenderer());
		BuiltinItemRendererRegistry.INSTANCE.register(ModItems.OBI_WAN_LIGHTSABER, new LightsaberRenderer());
		BuiltinItemRendererRegistry.INSTANCE.register(ModItems.DOUBLE_LIGHTSABER, new DoubleLightsaberRenderer());

		EntityRendererRegistry.register(ModEntities.LIGHTSABER_THROWABLE, LightsaberThrowableEntityRenderer::new);
		EntityRendererRegistry.register(ModEntities.BLAST, BlastEntityRenderer::new);
		// Each model layer constant is paired with the getTexturedModelData supplier that builds
		// it; this layer constant lives on TrainingRemoteRenderer, while block, droid and species
		// layers come from holder classes.
		EntityModelLayerRegistry.registerModelLayer(TrainingRemoteRenderer.MODEL_LAYER, ModelTrainingRemote::getTexturedModelData);
		EntityRendererRegistry.register(ModEntities.TRAINING_REMOTE, TrainingRemoteRenderer::new);

		EntityModelLayerRegistry.registerModelLayer(ModBlockEntityModelLayers.TATOOINE_DOOR, ModelTatooineDoor::getTexturedModelData);
		BlockEntityRendererRegistry.register(ModBlockEntities.TATOOINE_DOOR, TatooineDoorBlockEntityRenderer::new);
		EntityModelLayerRegistry.registerModelLayer(ModBlockEntityModelLayers.VAPORATOR, ModelVaporator::getTexturedModelData);
		BlockEntityRendererRegistry.register(ModBlockEntities.VAPORATOR, VaporatorBlockEntityRenderer::new);
		// The item taken from the vaporator block also gets a builtin renderer, so its item form
		// is drawn by VaporatorItemRenderer alongside the block entity renderer above.
		BuiltinItemRendererRegistry.INSTANCE.register(ModBlocks.VAPORATOR.method_8389(), new VaporatorItemRenderer());

		// Both blocks get render layers from class_1921, chosen per block; a block left out of
		// this map stays in the default solid layer.
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.DROID_SOCKET, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.VAPORATOR, class_1921.method_23583());

		// One layer per droid model, each built by that model class's getTexturedModelData.
		EntityModelLayerRegistry.registerModelLayer(DroidModelLayers.R2, R2::getTexturedModelData);
		EntityModelLayerRegistry.registerModelLayer(DroidModelLayers.R3, R3::getTexturedModelData);
		EntityModelLayerRegistry.registerModelLayer(DroidModelLayers.R5, R5::getTexturedModelData);
		EntityModelLayerRegistry.registerModelLayer(DroidModelLayers.HK51, HK51::getTexturedModelData);
		EntityModelLayerRegistry.registerModelLayer(DroidModelLayers.AZ, ModelAz::getTexturedModelData);

		// Droid renderers are built by constructor reference, one for each of the five droid
		// entity types whose layers are registered just above.
		EntityRendererRegistry.register(ModDroidEntities.R2, R2DroidRenderer::new);
		EntityRendererRegistry.register(ModDroidEntities.R3, R3DroidRenderer::new);
		EntityRendererRegistry.register(ModDroidEntities.R5, R5DroidRenderer::new);
		EntityRendererRegistry.register(ModDroidEntities.HK51, HK51DroidRenderer::new);
		EntityRendererRegistry.register(ModDroidEntities.AZ, AzDroidRenderer::new);

		// The heal particle type gets its factory by constructor reference, so each spawn goes
		// through HealParticle.Factory.
		ParticleFactoryRegistry.getInstance().register(
				ModParticles.HEAL,
				HealParticle.Factory::new
		);

		// Binds each screen handler type from ModScreenHandlers to the screen constructor used
		// when that handler is opened on this client.
		class_3929.method_17542(ModScreenHandlers.LIGHTSABER_FORGE, LightsaberForgeScreen::new);
		class_3929.method_17542(ModScreenHandlers.BLASTER_WORKBENCH, BlasterWorkbenchScreen::new);

		ImpactRenderer.register();

		// The decal is added in a queued client task rather than inside the receiver call, with
		// the position and face taken from the payload.
		ClientPlayNetworking.registerGlobalReceiver(ImpactSpawnPayload.ID, (payload, context) ->
			context.client().execute(() -> ImpactDecalManager.add(payload.pos(), payload.face()))
		);

		// Choke, meditation, veil and block state arrive as start/end pairs keyed by a UUID, and
		// each pair sets one boolean in its tracker to true or false directly in the receiver.
		ClientPlayNetworking.registerGlobalReceiver(ChokeStartPayload.ID, (payload, context) ->
			ChokeStateTracker.setChoking(payload.casterUuid(), true)
		);
		ClientPlayNetworking.registerGlobalReceiver(ChokeEndPayload.ID, (payload, context) ->
			ChokeStateTracker.setChoking(payload.casterUuid(), false)
		);

		ClientPlayNetworking.registerGlobalReceiver(MeditationStartPayload.ID, (payload, context) ->
			MeditationStateTracker.set(payload.playerUuid(), true)
		);
		ClientPlayNetworking.registerGlobalReceiver(MeditationEndPayload.ID, (payload, context) ->
			MeditationStateTracker.set(payload.playerUuid(), false)
		);

		// The lightning map is read by LightningRenderer while it draws, so it is changed from a
		// client task.
		ClientPlayNetworking.registerGlobalReceiver(LightningStartPayload.ID, (payload, context) ->
			context.client().execute(() -> LightningStateTracker.start(payload.casterUuid(), payload.targetId()))
		);
		// Stop is keyed by the caster UUID alone, while start also carries the target entity id.
		ClientPlayNetworking.registerGlobalReceiver(LightningEndPayload.ID, (payload, context) ->
			context.client().execute(() -> LightningStateTracker.stop(payload.casterUuid()))
		);
		LightningRenderer.register();

		// Veil state is keyed by player UUID; vision is the local player's own and counts down on
		// the client tick.
		ClientPlayNetworking.registerGlobalReceiver(VeilStartPayload.ID, (payload, context) ->
			VeilStateTracker.set(payload.playerUuid(), true)
		);
		ClientPlayNetworking.registerGlobalReceiver(VeilEndPayload.ID, (payload, context) ->
			VeilStateTracker.set(payload.playerUuid(), false)
		);
		// Vision carries a tick duration instead of a UUID; the END_CLIENT_TICK hook below calls
		// tickClient once per client tick, and VisionEndPayload calls stop without waiting for
		// that countdown.
		ClientPlayNetworking.registerGlobalReceiver(VisionStartPayload.ID, (payload, context) ->
			VisionStateTracker.start(payload.durationTicks())
		);
		ClientPlayNetworking.registerGlobalReceiver(VisionEndPayload.ID, (payload, context) ->
			VisionStateTracker.stop()
		);
		ClientTickEvents.END_CLIENT_TICK.register(client -> VisionStateTracker.tickClient());

		ClientPlayNetworking.registerGlobalReceiver(BlockStartPayload.ID, (payload, context) ->
			BlockStateTracker.set(payload.playerUuid(), true)
		);
		ClientPlayNetworking.registerGlobalReceiver(BlockEndPayload.ID, (payload, context) ->
			BlockStateTracker.set(payload.playerUuid(), false)
		);

		// Eight species layers, each built by its model class's getTexturedModelData.
		EntityModelLayerRegistry.registerModelLayer(SpeciesModelLayers.HUMAN, ModelHuman::getTexturedModelData);
		EntityModelLayerRegistry.registerModelLayer(SpeciesModelLayers.QUARREN, ModelQuarren::getTexturedModelData);
		EntityModelLayerRegistry.registerModelLayer(SpeciesModelLayers.BITH, ModelBith::getTexturedModelData);
		EntityModelLayerRegistry.registerModelLayer(SpeciesModelLayers.RODIAN, ModelRodian::getTexturedModelData);
		EntityModelLayerRegistry.registerModelLayer(SpeciesModelLayers.KEL_DOR, ModelKelDors::getTexturedModelData);
		EntityModelLayerRegistry.registerModelLayer(SpeciesModelLayers.SITH, ModelSith::getTexturedModelData);
		EntityModelLayerRegistry.registerModelLayer(SpeciesModelLayers.GUNGAN, ModelGungan::getTexturedModelData);
		EntityModelLayerRegistry.registerModelLayer(SpeciesModelLayers.ZABRAK, ModelZabrak::getTexturedModelData);

		// Fires for each living-entity renderer as renderers are built; only those that are
		// class_1007 instances get a SpeciesFeatureRenderer, built from that renderer and the
		// callback's context.
		LivingEntityFeatureRendererRegistrationCallback.EVENT.register((entityType, entityRenderer, registrationHelper, context) -> {
			if (entityRenderer instanceof class_1007 playerRenderer) {
				registrationHelper.register(new SpeciesFeatureRenderer(playerRenderer, context));
			}
		});

		// Copies the ten payload fields, in a queued client task, into a SpeciesClientData.Entry
		// stored under the player UUID; the arguments are positional, so their order must match
		// the Entry constructor, and swapping two ids of the same type would still compile.
		ClientPlayNetworking.registerGlobalReceiver(SpeciesSyncPayload.ID, (payload, context) ->
				context.client().execute(() -> SpeciesClientData.put(payload.playerUuid(),
						new SpeciesClientData.Entry(
								payload.speciesId(), payload.skinId(), payload.eyesId(),
								payload.scarId(), payload.tunicId(), payload.hairId(),
								payload.tatooId(), payload.hairColorId(), payload.patternId(),
								payload.modelVariant()))));

		// The handler reads nothing from this payload; receiving it hands a new
		// SpeciesCreateScreen to the client inside a queued task.
		ClientPlayNetworking.registerGlobalReceiver(OpenSpeciesCreatePayload.ID, (payload, context) ->
				context.client().execute(() ->
						context.client().method_1507(new SpeciesCreateScreen())));

	}
}
