/*
 * Common entry point that Fabric calls once at load. onInitialize brings up networking,
 * dimensions, entities, droids, species, items, blocks, screens, schema utilities, recipes and the
 * force-power hooks, in the fixed order below. Almost all of these are static initialize or
 * register calls. Shared state sits in static fields: the logger named by MOD_ID, the module
 * switches, and one PowerManager and one DroidManager for the whole game.
 */
package fr.torrovio;

import fr.torrovio.blaster.ParalyzeManager;
import fr.torrovio.block.ModBlocks;
import fr.torrovio.block.entity.ModBlockEntities;
import fr.torrovio.combat.LightsaberBlockManager;
import fr.torrovio.command.DroidCommand;
import fr.torrovio.command.ForceCommand;
import fr.torrovio.command.LightsaberCommand;
import fr.torrovio.command.SpeciesCommand;
import fr.torrovio.dimension.ModDimensions;
import fr.torrovio.droid.AzInteractionHandler;
import fr.torrovio.droid.DroidManager;
import fr.torrovio.droid.DroidOwnershipRegistry;
import fr.torrovio.droid.entity.ModDroidEntities;
import fr.torrovio.entity.ModEntities;
import fr.torrovio.item.ModItems;
import fr.torrovio.network.ModMessages;
import fr.torrovio.particle.ModParticles;
import fr.torrovio.power.PowerManager;
import fr.torrovio.power.lightning.LightningManager;
import fr.torrovio.power.strangulation.ChokeManager;
import fr.torrovio.recipe.ModRecipes;
import fr.torrovio.screen.ModScreenHandlers;
import fr.torrovio.sound.ModSounds;
import fr.torrovio.species.SpeciesManager;
import fr.torrovio.species.SpeciesSync;
import fr.torrovio.utils.PlayerDataUtil;
import fr.torrovio.utils.schema.SchemaBlasterUpgradeUtils;
import fr.torrovio.utils.schema.SchemaBlasterUtils;
import fr.torrovio.utils.schema.SchemaDoubleLightsaberUtils;
import fr.torrovio.utils.schema.SchemaLightsaberUtils;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OriginalTrilogy implements ModInitializer {
	/**
	 * Also the logger's name; any identifier namespace built from it is limited to lowercase
	 * letters, digits, dots, hyphens and underscores.
	 */
	public static final String MOD_ID = "original-trilogy";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * These switches are compile-time constants, so any class that reads one has the value inlined
	 * and must be recompiled when it changes.
	 */
	public static final boolean DEBUG = false;

	public static final boolean BLASTER_MODULE_ACTIVE = true;

	public static final boolean DROID_MODULE_ACTIVE = true;

	public static final boolean SPEEDER_MODULE_ACTIVE = false;

	public static final boolean SPECIES_MODULE_ACTIVE = true;

	public static final PowerManager POWER_MANAGER = new PowerManager();

    /**
     * DROID_MANAGER is the only object here set up by an instance call in onInitialize;
     * POWER_MANAGER gets no call, and the power hooks at the end are registered statically.
     */
    public static final DroidManager DROID_MANAGER = new DroidManager();

	@Override
	public void onInitialize() {
        LOGGER.info("Original Trilogy Init!");

		PlayerDataUtil.intialize();

		ModMessages.registerGlobalReceivers();

		ModDimensions.initialize();

		ModEntities.initialize();
		ModParticles.initialize();
		ModDroidEntities.initialize();
        DROID_MANAGER.initialize();
		DroidOwnershipRegistry.register();
		AzInteractionHandler.register();
		DroidCommand.register();

		SpeciesManager.initialize();
		SpeciesCommand.register();
		// Runs on every player join; a field of the join handler is passed to SpeciesSync.onJoin,
		// so species handling starts for each connecting player.
		ServerPlayConnectionEvents.JOIN.register(
			(handler, sender, server) -> SpeciesSync.onJoin(handler.field_14140)
		);

		ModItems.initialize();
		ModSounds.initialize();
		ModBlocks.initialize();
		ModBlockEntities.initialize();
		ModScreenHandlers.initialize();
		LightsaberCommand.register();
		ForceCommand.register();

		SchemaLightsaberUtils.initialize();
		SchemaDoubleLightsaberUtils.initialize();
		SchemaBlasterUpgradeUtils.initialize();
		SchemaBlasterUtils.initialize();
		ModRecipes.initialize();

		ChokeManager.register();
		LightningManager.register();
		LightsaberBlockManager.register();
		ParalyzeManager.register();
		PowerManager.registerForceRegen();
		PowerManager.registerPowerTick();
	}
}
