// Stand-in for Fabric API, written from the mod's calls; plain behaviour only.

package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2168;

public interface CommandRegistrationCallback {
    Event<CommandRegistrationCallback> EVENT = new Event<>(list -> (dispatcher, registryAccess, environment) ->
            list.forEach(l -> l.register(dispatcher, registryAccess, environment)));

    void register(CommandDispatcher<class_2168> dispatcher, Object registryAccess, Object environment);
}
