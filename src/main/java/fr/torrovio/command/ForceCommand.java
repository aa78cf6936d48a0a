/*
 * Registers the /force command, which edits the executing player's Force powers and side through
 * the power manager and the player data store. Brigadier routes each literal path to one handler:
 * give and remove take either one power name or the literal *, and side takes a side name. The
 * single-power and side handlers return 1 on success and 0 otherwise, while the * handlers return
 * how many powers changed. Power names are matched case-insensitively by findPower, while the
 * suggestions offer the names as stored.
 */
package fr.torrovio.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import fr.torrovio.OriginalTrilogy;
import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.power.util.Power;
import fr.torrovio.power.util.Side;

import java.util.List;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2172;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * {@code /force} command root.
 *
 * <p>Requires operator permission (level 2).</p>
 */
public final class ForceCommand {

    private static final int OP_LEVEL = 2;

    private ForceCommand() {}

    public static void register() {
        // Built on each suggestion request, so the offered names follow whatever the power manager
        // holds at that moment rather than a list fixed at registration.
        SuggestionProvider<class_2168> powerSuggestions = (ctx, builder) ->
                class_2172.method_9265(
                        OriginalTrilogy.POWER_MANAGER.getPowers().stream()
                                .map(Power::getName)
                                .toList(),
                        builder);

        SuggestionProvider<class_2168> sideSuggestions = (ctx, builder) ->
                class_2172.method_9265(
                        Side.getSides().stream().map(Side::getName).toList(),
                        builder);

        // The * literal sits beside the power argument, so typing * runs giveAll or removeAll
        // instead of being looked up by findPower; no branch takes a target argument, so every
        // handler acts on the player running the command.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, env) ->
                dispatcher.register(class_2170.method_9247("force")
                        .requires(source -> source.method_9259(OP_LEVEL))

                        // /force power <give|remove> <power | *>
                        .then(class_2170.method_9247("power")
                                .then(class_2170.method_9247("give")
                                        .then(class_2170.method_9247("*")
                                                .executes(ForceCommand::giveAll))
                                        .then(class_2170.method_9244("power", StringArgumentType.word())
                                                .suggests(powerSuggestions)
                                                .executes(ForceCommand::givePower)))
                                .then(class_2170.method_9247("remove")
                                        .then(class_2170.method_9247("*")
                                                .executes(ForceCommand::removeAll))
                                        .then(class_2170.method_9244("power", StringArgumentType.word())
                                                .suggests(powerSuggestions)
                                                .executes(ForceCommand::removePower))))

                        // /force side <side>
                        .then(class_2170.method_9247("side")
                                .then(class_2170.method_9244("side", StringArgumentType.word())
                                        .suggests(sideSuggestions)
                                        .executes(ForceCommand::changeSide)))

                ));
    }

    // ─── side ────────────────────────────────────────────────────────────────

    private static int changeSide(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_2168 source = ctx.getSource();
        class_3222 player = source.method_9207();
        String sideName = StringArgumentType.getString(ctx, "side");
        Side side = Side.getSideByName(sideName);
        return setPlayerSide(player, side, source);
    }

    private static int setPlayerSide(class_3222 player, Side side, class_2168 source) {
        // A player with no stored sideId counts as side 2, so asking for the side whose id is 2 is
        // refused as already held before any data has been written.
        int actualSideId = PlayerDataStore.getInt(player, "sideId", 2);
        if (actualSideId == side.id()) {
            source.method_9213(class_2561.method_43471("command.original-trilogy.force.side.alreadyHave"));
            return 0;
        }
        // sideId is written only when the power manager returns true from removing the opposite
        // side's powers.
        if (OriginalTrilogy.POWER_MANAGER.removePowerFromOppositeSide(player, side)) {
            PlayerDataStore.setData(player, "sideId", side.id());
        }
        source.method_9226(
                () -> class_2561.method_43469("command.original-trilogy.force.side.success", player.method_5477().getString()), true);
        return 1;
    }

    // ─── power give/remove ──────────────────────────────────────────────────

    private static int givePower(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        String powerName = StringArgumentType.getString(ctx, "power");
        // The lookup ignores case, so the same power is found whether its name is typed in upper
        // or lower case.
        Power power = findPower(powerName);
        if (power == null) {
            ctx.getSource().method_9213(class_2561.method_43469("command.original-trilogy.force.power.unknown", powerName));
            return 0;
        }
        // givePowerToPlayer decides acceptance; a false return is reported as give_failed and
        // yields 0 rather than throwing.
        if (power.givePowerToPlayer(player)) {
            ctx.getSource().method_9226(
                    () -> class_2561.method_43469("command.original-trilogy.force.power.given", powerName, player.method_5477().getString()),
                    true);
            return 1;
        }
        ctx.getSource().method_9213(class_2561.method_43469("command.original-trilogy.force.power.give_failed", powerName));
        return 0;
    }

    private static int giveAll(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        // Only powers whose getNextPower() is null are given, and any power that names a next
        // power is skipped; removeAll uses getAllForcePowers instead, with no such filter.
        List<Power> maxPowers = OriginalTrilogy.POWER_MANAGER.getPowers().stream()
                .filter(p -> p.getNextPower() == null)
                .toList();
        int given = 0;
        for (Power power : maxPowers) {
            if (power.givePowerToPlayer(player)) given++;
        }
        // The feedback lambda needs an effectively final value, and given changes inside the loop,
        // so it is copied first.
        int finalGiven = given;
        ctx.getSource().method_9226(
                () -> class_2561.method_43469("command.original-trilogy.force.power.given_all",
                        finalGiven, player.method_5477().getString()),
                true);
        // The result is the count actually given: with three candidates of which two are accepted,
        // both the feedback and the result are 2; when none are accepted, the given_all message is
        // still sent and the result is 0.
        return finalGiven;
    }

    private static int removePower(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        String powerName = StringArgumentType.getString(ctx, "power");
        Power power = findPower(powerName);
        if (power == null) {
            ctx.getSource().method_9213(class_2561.method_43469("command.original-trilogy.force.power.unknown", powerName));
            return 0;
        }
        // The boolean from takePowerToPlayer drives the outcome the same way as in givePower.
        if (power.takePowerToPlayer(player)) {
            ctx.getSource().method_9226(
                    () -> class_2561.method_43469("command.original-trilogy.force.power.removed", powerName, player.method_5477().getString()),
                    true);
            return 1;
        }
        ctx.getSource().method_9213(class_2561.method_43469("command.original-trilogy.force.power.remove_failed", powerName));
        return 0;
    }

    private static int removeAll(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        // Every force power is attempted, and each true return from takePowerToPlayer adds one to
        // the count that is reported and returned.
        List<Power> powers = OriginalTrilogy.POWER_MANAGER.getAllForcePowers();
        int removed = 0;
        for (Power power : powers) {
            if (power.takePowerToPlayer(player)) removed++;
        }
        int finalRemoved = removed;
        ctx.getSource().method_9226(
                () -> class_2561.method_43469("command.original-trilogy.force.power.removed_all",
                        finalRemoved, player.method_5477().getString()),
                true);
        return finalRemoved;
    }

    // ─── helpers ─────────────────────────────────────────────────────────────

    private static Power findPower(String name) {
        // Scans in list order, so if two names differ only by case the first one listed wins; no
        // match gives null, which the callers report as unknown.
        return OriginalTrilogy.POWER_MANAGER.getPowers().stream()
                .filter(p -> p.getName().equalsIgnoreCase(name))
                .findFirst()
                .orElse(null);
    }
}
