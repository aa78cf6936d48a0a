package fr.torrovio.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import fr.torrovio.OriginalTrilogy;
import fr.torrovio.droid.Droid;
import fr.torrovio.droid.DroidOwnershipRegistry;
import fr.torrovio.droid.entity.DroidEntity;
import fr.torrovio.droid.entity.ModDroidEntities;

import java.util.UUID;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1299;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2172;
import net.minecraft.class_2186;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.server.MinecraftServer;

/**
 * {@code /droid} command root. Server-side; gated at OP level 2.
 *
 * <ul>
 *   <li>{@code /droid add <player> <droid>} — spawns a {@link DroidEntity}
 *       matching the {@code <droid>} name next to the player and links the
 *       droid to the player in the ownership registry.</li>
 *   <li>{@code add} first unlinks any droid the player already has (its
 *       entity is discarded when it has no owners left), so calling it again
 *       replaces the previous droid.</li>
 * </ul>
 */
public final class DroidCommand {

    private static final int OP_LEVEL = 2;

    private DroidCommand() {}

    public static void register() {
        // The lambda reads DROID_MANAGER on every request, so suggestions follow its current
        // contents.
        SuggestionProvider<class_2168> droidSuggestions =
                (ctx, builder) -> class_2172.method_9265(
                        OriginalTrilogy.DROID_MANAGER.all().stream().map(Droid::getName).toList(),
                        builder);

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, env) ->
                dispatcher.register(class_2170.method_9247("droid")
                        .requires(source -> source.method_9259(OP_LEVEL))
                        .then(class_2170.method_9247("add")
                                .then(class_2170.method_9244("player", class_2186.method_9305())
                                        .then(class_2170.method_9244("droid", StringArgumentType.word())
                                                .suggests(droidSuggestions)
                                                .executes(DroidCommand::addDroid))))));
    }

    /**
     * Returns 1 on success and 0 on every failure. The name checks run before the existing droid
     * is cleared, so an unknown name leaves the current droid untouched.
     */
    private static int addDroid(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_2168 source = ctx.getSource();
        class_3222 player = class_2186.method_9315(ctx, "player");
        String droidName = StringArgumentType.getString(ctx, "droid");

        Droid spec = OriginalTrilogy.DROID_MANAGER.get(droidName);
        if (spec == null) {
            source.method_9213(class_2561.method_43469("command.original-trilogy.droid.unknown", droidName));
            return 0;
        }

        // The spec and the entity type are looked up separately under the same name, and both must
        // exist.
        class_1299<? extends DroidEntity> type = ModDroidEntities.byKey(droidName);
        if (type == null) {
            source.method_9213(class_2561.method_43469("command.original-trilogy.droid.no_entity", droidName));
            return 0;
        }

        MinecraftServer server = source.method_9211();

        // 1) Clear any existing droid binding for this player, so that
        //    /droid add always replaces the previous droid.
        clearExistingDroidFor(server, player);

        // 2) Spawn the new droid entity at the player's block position.
        class_3218 world = player.method_51469();

        // The old droid is already cleared at this point, so a failure from here on leaves the
        // player with no droid. Coordinates are cast to int, which truncates toward zero: x = -0.5
        // gives 0, not -1.
        DroidEntity droid = type.method_5888(world, null, new class_2338(
                (int) player.method_23317(), (int) player.method_23318(), (int) player.method_23321()),
                class_3730.field_16462, false, false);
        if (droid == null) {
            source.method_9213(class_2561.method_43469("command.original-trilogy.droid.spawn_failed", droidName));
            return 0;
        }

        // 3) Position the droid one block along +X from the player, facing
        //    the player's yaw.
        class_243 spawnPos = player.method_19538().method_1031(1.0, 0.0, 0.0);
        // Overrides the position used at creation. Pitch is always 0; only the yaw follows the
        // player.
        droid.method_5808(spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350, player.method_36454(), 0.0F);

        // 4) Attach the stats from the droid spec and the appearance key.
        droid.setDroidKey(droidName);
        // The last flag is true only for the exact, case-sensitive name "az".
        droid.applyStats(spec.getMaxHp(), spec.getMovementSpeed(), droidName.equals("az"));
        // Ownership is recorded only after the world accepts the entity, so a refused spawn leaves
        // no registry entry.
        if (!world.method_8649(droid)) {
            source.method_9213(class_2561.method_43469("command.original-trilogy.droid.spawn_failed", droidName));
            return 0;
        }

        // 5) Record the ownership.
        DroidOwnershipRegistry.link(player, droid);

        source.method_9226(() -> class_2561.method_43469("command.original-trilogy.droid.added",
                droidName, player.method_5477().getString()), true);
        return 1;
    }

    /**
     * Clears the droid binding for {@code player}. If the previously bound
     * droid entity is found and has no owners left after unlinking, it is
     * discarded.
     */
    private static void clearExistingDroidFor(MinecraftServer server, class_3222 player) {
        UUID existingDroidUuid = DroidOwnershipRegistry.getDroidUuid(player.method_5667());
        if (existingDroidUuid == null) return;

        DroidEntity droid = DroidOwnershipRegistry.findDroid(server, existingDroidUuid);
        // The owner check below runs after unlink, so it sees the owner list as unlink left it.
        DroidOwnershipRegistry.unlink(server, player.method_5667());

        // If the entity is absent there is nothing else to do — the registry entry is cleared.
        if (droid != null && droid.getOwners().isEmpty()) {
            // Discarded only when no owners remain; a droid still linked to other players stays in
            // the world.
            droid.method_31472();
        }
    }
}
