// Stand-in for Minecraft 1.20.6 (EntityArgumentType), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** One player, given by name or by the selectors @s (the source), @p (the nearest) or @r (any). */
public class class_2186 implements ArgumentType<String> {
    public static class_2186 method_9305() {
        return new class_2186();
    }

    public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        String target = context.getArgument(name, String.class);
        class_2168 source = context.getSource();
        class_3222 self = source.method_44023();
        class_3222 found = null;
        if (target.equals("@s")) {
            found = self;
        } else if (target.equals("@r")) {
            List<class_3222> players = source.method_9211().method_3760().method_14571();
            if (!players.isEmpty()) found = players.get(ThreadLocalRandom.current().nextInt(players.size()));
        } else if (target.equals("@p")) {
            double best = Double.MAX_VALUE;
            for (class_3222 player : source.method_9211().method_3760().method_14571()) {
                double distance = self == null ? 0 : player.method_5858(self);
                if (distance < best) {
                    best = distance;
                    found = player;
                }
            }
        } else {
            for (class_3222 player : source.method_9211().method_3760().method_14571()) {
                if (player.method_5477().getString().equalsIgnoreCase(target)) found = player;
            }
        }
        if (found == null) throw new CommandSyntaxException("No player was found");
        return found;
    }

    @Override
    public String parse(String word) throws CommandSyntaxException {
        // Only @s, @p, @r or a name of one to sixteen letters, digits or underscores parse here;
        // the game also takes UUIDs and selector options in brackets.
        if (word.matches("@[spr]|[A-Za-z0-9_]{1,16}")) return word;
        throw new CommandSyntaxException("Invalid name or UUID: " + word);
    }
}
