package fr.torrovio.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.lightsaber.component.PartType;
import fr.torrovio.lightsaber.LightsaberManager;
import fr.torrovio.screen.LightsaberForgeScreenHandler;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_465;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

class CrystalAndPartItemTest {

    @BeforeEach
    void reset() {
        TestGame.reset();
    }

    @Test
    void eachTaggedPartFitsOnlyTheForgeSlotOfItsTypeAndEachCrystalOnlyTheCrystalSlot() {
        TestGame.act("/lightsaber custom");
        LightsaberForgeScreenHandler forge = (LightsaberForgeScreenHandler) ((class_465<?>) TestGame.game().client.field_1755).handler();
        // Forge inputs: 0 crystal, 1 pommel, 2 grip, 3 activator, 4 emitter.
        Map<PartType, Integer> slotOf = Map.of(PartType.POMMEL, 1, PartType.GRIP, 2, PartType.ACTIVATOR, 3, PartType.EMITTER, 4);

        Map<PartType, List<class_1792>> byType = new EnumMap<>(PartType.class);
        for (class_6880<class_1792> entry : class_7923.field_41178.method_40286(LightsaberManager.PARTS_TAG)) {
            PartItem part = (PartItem) entry.comp_349();
            byType.computeIfAbsent(part.getPartType(), t -> new ArrayList<>()).add(part);
            assertEquals(List.of(slotOf.get(part.getPartType())), acceptingSlots(forge, part), String.valueOf(class_7923.field_41178.method_10221(part)));
        }
        for (PartType type : slotOf.keySet()) assertEquals(4, byType.get(type).size(), type.name());

        for (class_1792 crystal : List.of(ModItems.BLUE_CRYSTAL, ModItems.ORANGE_CRYSTAL, ModItems.GREEN_CRYSTAL, ModItems.PINK_CRYSTAL,
                ModItems.PURPLE_CRYSTAL, ModItems.RED_CRYSTAL)) {
            assertEquals(List.of(0), acceptingSlots(forge, crystal), String.valueOf(class_7923.field_41178.method_10221(crystal)));
        }
    }

    private static List<Integer> acceptingSlots(LightsaberForgeScreenHandler forge, class_1792 item) {
        class_1799 stack = item.method_7854();
        List<Integer> slots = new ArrayList<>();
        for (int i = 0; i < 6; i++) if (forge.field_7761.get(i).method_7680(stack)) slots.add(i);
        return slots;
    }
}
