/*
 * Registers /species with three subcommands that act on the calling player. "random" picks a
 * species and draws each appearance slot from that species' counts. "clear" resets every slot.
 * "create" only sends OpenSpeciesCreatePayload to the client. The random and clear branches write
 * the same ten PlayerDataStore keys and call SpeciesSync.broadcast for the player only after all
 * ten are written.
 */
package fr.torrovio.command;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.network.OpenSpeciesCreatePayload;
import fr.torrovio.species.Species;
import fr.torrovio.species.SpeciesManager;
import fr.torrovio.species.SpeciesSync;

import java.util.concurrent.ThreadLocalRandom;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public final class SpeciesCommand {

    private SpeciesCommand() {}

    public static void register() {
        // No requires check is attached, unlike /lightsaber, so any player source can run these.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, env) ->
                dispatcher.register(
                        class_2170.method_9247("species")
                                .then(class_2170.method_9247("random")
                                        .executes(SpeciesCommand::random))
                                .then(class_2170.method_9247("create")
                                        .executes(SpeciesCommand::create))
                                .then(class_2170.method_9247("clear")
                                        .executes(SpeciesCommand::clear))));
    }

    private static int random(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        Species species = SpeciesManager.getRandomSpecies();
        // A null species is treated as an empty pool: the failure message is sent, the result is
        // 0, and no data key is touched.
        if (species == null) {
            ctx.getSource().method_9213(class_2561.method_43471("command.original-trilogy.species.random.empty"));
            return 0;
        }
        // Every slot below is drawn with randomId, so a species that reports zero of a feature
        // stores 0 for that feature.
        PlayerDataStore.setData(player, "specie_id", species.getId());
        PlayerDataStore.setData(player, "skin_id", randomId(species.getSkinCount()));
        PlayerDataStore.setData(player, "eyes_id", randomId(species.getEyesCount()));
        PlayerDataStore.setData(player, "scar_id", randomId(species.getScarCount()));
        PlayerDataStore.setData(player, "tunic_id", randomId(species.getTunicCount()));
        PlayerDataStore.setData(player, "hair_id", randomId(species.getHairCount()));
        PlayerDataStore.setData(player, "tatoo_id", randomId(species.getTatooCount()));
        PlayerDataStore.setData(player, "hair_color_id", randomId(species.getHairColorCount()));
        PlayerDataStore.setData(player, "pattern_id", randomId(species.getPatternCount()));
        // The model variant index is always reset to 0 rather than drawn.
        PlayerDataStore.setData(player, "model_variante_index", 0);

        // Called only once all ten keys hold their new values.
        SpeciesSync.broadcast(player);

        ctx.getSource().method_9226(() -> class_2561.method_43469(
                "command.original-trilogy.species.random.success", species.getName()), false);
        return 1;
    }

    private static int create(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        // Only tells the client to open its creation screen; no player data changes here.
        ServerPlayNetworking.send(player, new OpenSpeciesCreatePayload());
        ctx.getSource().method_9226(() -> class_2561.method_43471("command.original-trilogy.species.create.opened"), false);
        return 1;
    }

    private static int clear(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        // specie_id is set to 1, while every other key is set to 0, the same value randomId gives
        // for a feature count of zero.
        PlayerDataStore.setData(player, "specie_id", 1);
        PlayerDataStore.setData(player, "skin_id", 0);
        PlayerDataStore.setData(player, "eyes_id", 0);
        PlayerDataStore.setData(player, "scar_id", 0);
        PlayerDataStore.setData(player, "tunic_id", 0);
        PlayerDataStore.setData(player, "hair_id", 0);
        PlayerDataStore.setData(player, "tatoo_id", 0);
        PlayerDataStore.setData(player, "hair_color_id", 0);
        PlayerDataStore.setData(player, "pattern_id", 0);
        PlayerDataStore.setData(player, "model_variante_index", 0);

        SpeciesSync.broadcast(player);

        ctx.getSource().method_9226(() ->
                class_2561.method_43471("command.original-trilogy.species.clear.success"), false);
        return 1;
    }

    /**
     * Turns a feature count into an id from 1 to count and keeps 0 for "none available". A count
     * of 4 gives 1, 2, 3 or 4. A count of 0 or less returns 0 without calling nextInt, which
     * throws on a non-positive bound.
     */
    private static int randomId(int count) {
        if (count <= 0) return 0;
        return ThreadLocalRandom.current().nextInt(count) + 1;
    }
}
