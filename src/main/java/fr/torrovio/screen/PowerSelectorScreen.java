package fr.torrovio.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import fr.torrovio.CustomPlayerDataClient;
import fr.torrovio.OriginalTrilogy;
import fr.torrovio.network.SetEquipPowerPayload;
import fr.torrovio.power.util.Power;
import fr.torrovio.power.util.PowerType;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_5250;

/**
 * Ecran de selection des pouvoirs (texture power_selector_*.png).
 * <ul>
 *   <li>Fond 176x112 centre a l'ecran.</li>
 *   <li>Grille de 8 colonnes x 3 lignes en (13,12), cases de 16px espacees de 2px.</li>
 *   <li>Zone d'equipement : (58,80), largeur dependant de powerSlotSize, cases 16x16 espacees de 2px.</li>
 * </ul>
 * Les pouvoirs connus et equipes sont lus dans les donnees joueur cote client
 * (CustomPlayerDataClient). Texture : assets/original-trilogy/textures/gui/power_selector/.
 */
@Environment(EnvType.CLIENT)
public class PowerSelectorScreen extends class_437 {

    private static final int BG_WIDTH = 176;
    private static final int BG_HEIGHT = 112;

    // Coordonnees de la grille dans l'image GUI
    private static final int GRID_X = 13;
    private static final int GRID_Y = 12;
    private static final int GRID_COLS = 8;
    private static final int GRID_ROWS = 3;
    private static final int CELL = 16;

    // Zone d'equipement
    private static final int EQUIP_X = 58;
    private static final int EQUIP_Y = 80;

    private final class_2960 texture;
    private int guiLeft;
    private int guiTop;
    /** slot d'equipement selectionne (0-based), -1 si aucun. */
    private int selectedSlot = -1;

    public PowerSelectorScreen() {
        super(class_2561.method_43471("screen.original-trilogy.power_selector"));
        // Couleur de texture selon la couleur du HUD choisie par le joueur.
        String hudColor = CustomPlayerDataClient.getClientString("hudColor", "light_blue");
        // The texture is picked once, when the screen is built, so a hudColor change only shows
        // the next time the screen opens. With no hudColor stored, the light_blue variant is used.
        this.texture = class_2960.method_43902(
                "original-trilogy",
                "textures/gui/power_selector/power_selector_" + hudColor + ".png"
        );
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Integer division centers the 176x112 background. A 480x270 window gives guiLeft 152 and
        // guiTop 79.
        this.guiLeft = (this.field_22789 - BG_WIDTH) / 2;
        this.guiTop = (this.field_22790 - BG_HEIGHT) / 2;
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // Resets the shader color to opaque white, so the textures below keep their own colors and
        // carry no earlier tint.
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);

        // 1) Fond principal 176x112.
        context.method_25302(this.texture, guiLeft, guiTop, 0, 0, BG_WIDTH, BG_HEIGHT);

        // 2) Fond de la zone d'equipement selon powerSlotSize.
        renderEquipBackground(context);

        // 3) Icones des pouvoirs CONNUS du joueur dans la grille (remplissage ordonne).
        renderKnownPowers(context, mouseX, mouseY);

        // 4) Icones des pouvoirs equipes dans la zone d'equipement.
        renderEquipIcons(context);

        // 5) Highlight du slot d'equipement selectionne.
        renderSelectedHighlight(context);

        // 6) Tooltip du pouvoir survole.
        renderTooltip(context, mouseX, mouseY);
    }

    /**
     * Read from client data on every call, so every frame and every click sees the current slot
     * count. It is 0 when nothing is stored, which hides the equipment area.
     */
    private int getSlotSize() {
        return CustomPlayerDataClient.getClientInt("powerSlotSize", 0);
    }

    private List<Integer> getKnownPowers() {
        return CustomPlayerDataClient.getList("powerIds", new ArrayList<>());
    }

    private List<Integer> getEquippedPowers() {
        // Copied into a new list, so the padding below never touches the list held in client data.
        // Entries past powerSlotSize are kept, but callers only read indexes below the slot size.
        List<Integer> equipped = new ArrayList<>(CustomPlayerDataClient.getList("equipIds", new ArrayList<>()));
        int size = this.getSlotSize();
        // Assure que la liste est toujours de taille powerSlotSize (rembourage avec -1).
        while (equipped.size() < size) {
            equipped.add(-1);
        }
        return equipped;
    }

    /** Renvoie uniquement les pouvoirs ACTIFS connus du joueur. */
    private List<Power> getKnownActivePowers() {
        List<Power> result = new ArrayList<>();
        for (Integer id : getKnownPowers()) {
            // Unknown ids (null) and non-ACTIVE powers are dropped. Grid index i is therefore the
            // index in this filtered list, not in powerIds.
            Power p = OriginalTrilogy.POWER_MANAGER.getPowerById(id);
            if (p != null && p.getPowerType() == PowerType.ACTIVE) {
                result.add(p);
            }
        }
        return result;
    }

    /**
     * Rendu de la grille principale : pouvoirs CONNUS du joueur uniquement (filtre ACTIVE).
     * Remplissage ordonne : icones consecutives dans l'ordre de lecture,
     * 8 par ligne, espacees de 2px horizontalement et verticalement.
     */
    private void renderKnownPowers(class_332 context, int mouseX, int mouseY) {
        List<Power> powers = getKnownActivePowers();
        // At most 24 icons are shown. Known active powers past the 24th are not drawn, get no
        // tooltip and cannot be clicked.
        int max = GRID_COLS * GRID_ROWS;
        for (int i = 0; i < powers.size() && i < max; i++) {
            Power power = powers.get(i);
            int col = i % GRID_COLS;
            int row = i / GRID_COLS;
            // Espacement de 2px entre colonnes et entre lignes.
            int x = guiLeft + GRID_X + (col * CELL + 2 * col) + 4;
            int y = guiTop + GRID_Y + row * CELL + 4 + row * 2;

            class_2960 icon = class_2960.method_43902(
                    "original-trilogy",
                    "textures/power/" + power.getFamily() + ".png"
            );
            // Icone 16x16 (texture entiere).
            context.method_25290(icon, x, y, 0.0F, 0.0F, 16, 16, 16, 16);
        }
    }

    /**
     * Affiche le fond de l'equipement selon powerSlotSize, a (58,80) :
     * - 0 ou moins : rien.
     * - 2 : fond 42x24.
     * - 3 : fond 60x24.
     * - autre : fond d'une case (24x24).
     * Les icones des pouvoirs equipes seront ensuite rendues par-dessus.
     */
    private void renderEquipBackground(class_332 context) {
        int slotSize = getSlotSize();
        if (slotSize <= 0) return;

        // Position verticale dans la texture : 3 cases (y=112), 2 cases (y=136), 1 case (y=160).
        int v;
        int width;
        if (slotSize == 3) {
            v = 112;
            width = 60;
        } else if (slotSize == 2) {
            v = 136;
            width = 42;
        } else {
            v = 160;
            width = 24;
        }
        // The strips for 3, 2 and 1 slots are stacked in the texture 24px apart, starting just
        // below the 112px background.
        context.method_25302(this.texture, guiLeft + EQUIP_X, guiTop + EQUIP_Y, 0, v, width, 24);
    }

    /** Affiche les icones des pouvoirs equipes dans les cases de la zone d'equipement. Slotsize cases de 16x16 espacees de 2px. */
    private void renderEquipIcons(class_332 context) {
        int slotSize = getSlotSize();
        List<Integer> equipped = getEquippedPowers();
        for (int i = 0; i < slotSize; i++) {
            int powerId = i < equipped.size() ? equipped.get(i) : -1;
            if (powerId == -1) continue; // case vide
            Power power = OriginalTrilogy.POWER_MANAGER.getPowerById(powerId);
            if (power == null) continue;

            // Same 18px pitch with a 4px inset. Slot 2 starts at 58+4+36 = 98 and ends at 114,
            // inside the 60px strip that ends at 118.
            int x = guiLeft + EQUIP_X + 4 + (i * CELL + 2 * i);
            int y = guiTop + EQUIP_Y + 4;
            class_2960 icon = class_2960.method_43902(
                    "original-trilogy",
                    "textures/power/" + power.getFamily() + ".png"
            );
            context.method_25290(icon, x, y, 0.0F, 0.0F, 16, 16, 16, 16);
        }
    }

    /**
     * Affiche l'overlay de selection 18x18 (en (0,184) dans la texture)
     * sur le slot d'equipement selectionne.
     * Position : 58 + 3 + i*(16+2).
     */
    private void renderSelectedHighlight(class_332 context) {
        // The slot count is re-read each frame, so a selection can fall out of range if
        // powerSlotSize shrinks. It is then simply not drawn.
        if (selectedSlot < 0 || selectedSlot >= getSlotSize()) return;
        // The overlay starts one pixel up and left of the icon, so the 18x18 frame surrounds the
        // 16x16 icon by 1px on each side.
        int x = guiLeft + EQUIP_X + 3 + selectedSlot * CELL + selectedSlot * 2;
        int y = guiTop + EQUIP_Y + 3;
        context.method_25302(this.texture, x, y, 0, 184, 18, 18);
    }

    private void renderTooltip(class_332 context, int mouseX, int mouseY) {
        // Tooltip des pouvoirs actifs connus du joueur
        List<Power> powers = getKnownActivePowers();
        // The grid is checked before the equipment slots and the first hit returns, so at most one
        // tooltip is drawn per frame.
        int max = GRID_COLS * GRID_ROWS;
        for (int i = 0; i < powers.size() && i < max; i++) {
            int col = i % GRID_COLS;
            int row = i / GRID_COLS;
            int x = guiLeft + GRID_X + (col * CELL + 2 * col) + 4;
            int y = guiTop + GRID_Y + row * CELL + 4 + row * 2;
            if (mouseX >= x && mouseX < x + CELL && mouseY >= y && mouseY < y + CELL) {
                Power power = powers.get(i);
                class_5250 name = class_2561.method_43471("power.original-trilogy." + power.getName());
                context.method_51438(this.field_22793, name, mouseX, mouseY);
                return;
            }
        }

        // Tooltip des cases d'equipement
        int slotSize = getSlotSize();
        List<Integer> equipped = getEquippedPowers();
        for (int i = 0; i < slotSize; i++) {
            int x = guiLeft + EQUIP_X + 4 + (i * CELL + 2 * i);
            int y = guiTop + EQUIP_Y + 4;
            if (mouseX >= x && mouseX < x + CELL && mouseY >= y && mouseY < y + CELL) {
                int powerId = i < equipped.size() ? equipped.get(i) : -1;
                // Hovering an empty or unknown slot shows nothing and skips any further checks.
                if (powerId == -1) return;
                Power power = OriginalTrilogy.POWER_MANAGER.getPowerById(powerId);
                if (power == null) return;
                class_5250 name = class_2561.method_43471("power.original-trilogy." + power.getName());
                context.method_51438(this.field_22793, name, mouseX, mouseY);
                return;
            }
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button == 0) {
            // Clic sur une case d'equipement : selection
            int slotSize = getSlotSize();
            for (int i = 0; i < slotSize; i++) {
                int x = guiLeft + EQUIP_X + 4 + (i * CELL + 2 * i);
                int y = guiTop + EQUIP_Y + 4;
                if (mouseX >= x && mouseX < x + CELL && mouseY >= y && mouseY < y + CELL) {
                    // Clicking the already selected slot clears the selection.
                    selectedSlot = (selectedSlot == i) ? -1 : i;
                    return true;
                }
            }

            // Clic sur un pouvoir connu (pouvoirs ACTIFS uniquement) : equipper si un slot EST selectionne
            if (selectedSlot >= 0 && selectedSlot < slotSize) {
                List<Power> powers = getKnownActivePowers();
                int max = GRID_COLS * GRID_ROWS;
                for (int i = 0; i < powers.size() && i < max; i++) {
                    int col = i % GRID_COLS;
                    int row = i / GRID_COLS;
                    int x = guiLeft + GRID_X + (col * CELL + 2 * col) + 4;
                    int y = guiTop + GRID_Y + row * CELL + 4 + row * 2;
                    if (mouseX >= x && mouseX < x + CELL && mouseY >= y && mouseY < y + CELL) {
                        Power power = powers.get(i);
                        // Only a request is sent. The equipped icons change once equipIds in
                        // client data changes, since they are read from there. The selection is
                        // cleared after sending, so each equip needs a new slot click.
                        ClientPlayNetworking.send(new SetEquipPowerPayload(selectedSlot, power.getId()));
                        selectedSlot = -1;
                        return true;
                    }
                }
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }
}
