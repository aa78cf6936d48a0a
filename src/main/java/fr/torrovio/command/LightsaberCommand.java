/*
 * Registers the operator-only /lightsaber command, which has two branches. "custom" opens the
 * forge screen for the caller. "give-random" builds a lightsaber stack for a chosen player:
 * collectParts groups every PartItem in LightsaberManager.PARTS_TAG by PartType, one part is drawn
 * for each required type, and the parts' registry ids are written onto the stack with a random
 * colour and blade length as custom item data.
 */
package fr.torrovio.command;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import fr.torrovio.customitemdata.api.ItemDataAPI;
import fr.torrovio.item.ModItems;
import fr.torrovio.item.PartItem;
import fr.torrovio.lightsaber.LightsaberManager;
import fr.torrovio.lightsaber.component.PartType;
import fr.torrovio.screen.LightsaberForgeScreenHandler;
import fr.torrovio.utils.ColorHelper;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_747;
import net.minecraft.class_7923;

public final class LightsaberCommand {

    /**
     * Level the command source must pass through method_9259 before either branch can be used.
     */
    private static final int OP_LEVEL = 2;

    private LightsaberCommand() {}

    public static void register() {
        // The callback runs each time commands are registered, so the whole tree is built again on
        // every registration.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, env) ->
                dispatcher.register(
                        class_2170.method_9247("lightsaber")
                                .requires(source -> source.method_9259(OP_LEVEL))
                                .then(class_2170.method_9247("give-random")
                                        .then(class_2170.method_9244("player", class_2186.method_9305())
                                                .executes(LightsaberCommand::giveRandom)))
                                .then(class_2170.method_9247("custom")
                                        .executes(LightsaberCommand::openForge))));
    }

    private static int openForge(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();

        // The factory builds a new LightsaberForgeScreenHandler from the sync id and player
        // inventory it is given, and ignores its third lambda argument.
        player.method_17355(new class_747(
                (syncId, inv, playerEntity) -> new LightsaberForgeScreenHandler(syncId, inv),
                class_2561.method_43470("Lightsaber Forge")));
        return 1;
    }

    private static int giveRandom(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        // Resolves the single player named by the "player" argument before any part is picked.
        class_3222 target = class_2186.method_9315(ctx, "player");

        Map<PartType, List<PartItem>> byType = collectParts();
        List<String> partIds = new ArrayList<>(PartType.values().length);
        // This fixed order (EMITTER, ACTIVATOR, GRIP, POMMEL) sets the indices 0 to 3 that are
        // read back when the part_* keys are written below, so reordering this array swaps the
        // stored parts.
        for (PartType type : new PartType[] {
                PartType.EMITTER, PartType.ACTIVATOR, PartType.GRIP, PartType.POMMEL }) {
            List<PartItem> candidates = byType.get(type);
            // A type with no tagged part stops the whole command with an error and result 0, so
            // nothing is given unless all four types can be filled.
            if (candidates == null || candidates.isEmpty()) {
                ctx.getSource().method_9213(class_2561.method_43470(
                        "No lightsaber part of type " + type.name()
                                + " is tagged with #" + LightsaberManager.PARTS_TAG.comp_327()));
                return 0;
            }
            // Picks uniformly: with three tagged grips, nextInt(3) returns index 0, 1 or 2 with
            // equal chance.
            PartItem picked =
                    candidates.get(ThreadLocalRandom.current().nextInt(candidates.size()));
            // The item's registry id is stored as text, so the stack records which item each part
            // is.
            class_2960 id = class_7923.field_41178.method_10221(picked);
            partIds.add(id.toString());
        }

        int color = ColorHelper.getRandomColor().getHexColor();
        // nextFloat returns a value in [0, 1), so about 65% of draws exceed 0.35 and get the 2.0
        // blade, and the rest get 1.3.
        float length = ThreadLocalRandom.current().nextFloat() > 0.35f ? 2.0f : 1.3f;

        class_1799 stack = new class_1799(ModItems.LIGHTSABER);
        ItemDataAPI.setCustomName(stack, target.method_5477().getString() + " Lightsaber");
        // The stack starts with the blade off.
        ItemDataAPI.setBoolean(stack, "is_active", false);
        ItemDataAPI.setInt(stack, "blade_color", color);
        ItemDataAPI.setFloat(stack, "blade_length", length);
        ItemDataAPI.setString(stack, "part_emitter", partIds.get(0));
        ItemDataAPI.setString(stack, "part_activator", partIds.get(1));
        ItemDataAPI.setString(stack, "part_grip", partIds.get(2));
        ItemDataAPI.setString(stack, "part_pommel", partIds.get(3));

        target.method_7270(stack);

        // The supplier builds the feedback text only when it is sent, and the true flag also
        // passes it on to operators.
        ctx.getSource().method_9226(() ->
                class_2561.method_43470("Gave a random lightsaber to " + target.method_5477().getString()),
                true);
        return 1;
    }

    private static Map<PartType, java.util.List<PartItem>> collectParts() {
        // The EnumMap holds keys only for types with at least one tagged PartItem. Tag entries
        // whose item is not a PartItem are skipped, and giveRandom treats a missing key as having
        // no candidates.
        Map<PartType, java.util.List<PartItem>> byType = new EnumMap<>(PartType.class);
        for (class_6880<class_1792> entry : class_7923.field_41178.method_40286(LightsaberManager.PARTS_TAG)) {
            if (entry.comp_349() instanceof PartItem part) {
                byType.computeIfAbsent(part.getPartType(), k -> new ArrayList<>()).add(part);
            }
        }
        return byType;
    }
}
