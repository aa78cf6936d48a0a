package fr.torrovio.customitemdata;

import fr.torrovio.customitemdata.schema.SchemaEntry;
import fr.torrovio.customitemdata.schema.SchemaManager;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * The item-data library's client side: a stack's tooltip shows, one line each after the vanilla
 * lines, the value of every entry of its item's schema marked visible that the stack holds.
 */
@Environment(EnvType.CLIENT)
public class CustomItemDataClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            class_9279 data = stack.method_57824(class_9334.field_49628);
            if (data == null) return;
            class_2487 nbt = data.method_57461();
            for (SchemaEntry entry : SchemaManager.getInstance().getSchema(stack.method_7909())) {
                if (entry.isVisible() && nbt.method_10545(entry.getKey())) {
                    lines.add(class_2561.method_43470(nbt.method_10580(entry.getKey()).method_10714()));
                }
            }
        });
    }
}
