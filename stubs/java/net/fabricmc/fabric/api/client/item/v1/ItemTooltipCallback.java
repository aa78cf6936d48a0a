// Stand-in for Fabric API, written from the mod's calls; plain behaviour only.

package net.fabricmc.fabric.api.client.item.v1;

import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

/** Fired after a stack's tooltip lines are built; listeners may add lines. */
public interface ItemTooltipCallback {
    Event<ItemTooltipCallback> EVENT = new Event<>(list -> (stack, context, type, lines) -> list.forEach(l -> l.getTooltip(stack, context, type, lines)));

    void getTooltip(class_1799 stack, class_1792.class_9635 tooltipContext, class_1836 tooltipType, List<class_2561> lines);
}
