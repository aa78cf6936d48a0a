/*
 * Lets the player build a species appearance draft and send it to the server. Species buttons run
 * down the left edge, one option bar per adjustable layer sits on the right, and a rotatable
 * preview of the local player is drawn in the middle. The draft lives in the draft* fields: clicks
 * on bars change them, choosing a species resets them, and the play button sends them in one
 * payload and closes the screen. Each frame, the bar list is rebuilt from the selected species
 * before it is drawn, and mouse clicks are tested against that list.
 */
package fr.torrovio.screen;

import fr.torrovio.network.ApplySpeciesCreatePayload;
import fr.torrovio.render.entity.species.SpeciesClientData;
import fr.torrovio.render.entity.species.SpeciesFeatureRenderer;
import fr.torrovio.screen.widget.ButtonWithTexture;
import fr.torrovio.species.Species;
import fr.torrovio.species.SpeciesManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_490;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class SpeciesCreateScreen extends class_437 {
    private static final class_2960 TEXTURE = class_2960.method_43902("original-trilogy", "textures/gui/create_species.png");
    private static final int PLAY_W = 22, PLAY_H = 11;
    private static final int SPECIES_SIZE = 20;
    private static final int ICON_SIZE = 12;
    /**
     * Passed to withIcon together with ICON_SIZE for the 12x12 head icon on each species button.
     */
    private static final int ICON_TEXTURE_SIZE = 700;
    private static final int BAR_W = 91, BAR_H = 11;
    private static final int ARROW_W = 3, ARROW_H = 5;
    private static final int ROT_BTN_W = 8, ROT_BTN_H = 11;
    private static final int SMALL_W = 1, SMALL_H = 5;
    private static final int INITIAL_BAR_Y = 34;
    private static final int BAR_SPACING = 26;
    /**
     * Multiplied by the frame delta while a rotation button is held, so a delta of 1 turns the
     * preview 6 degrees.
     */
    private static final float ROTATION_SPEED = 6f;
    /**
     * Divided by the entity's own scale in renderPreview, so a player at scale 1 is drawn at size
     * 90 and one at scale 2 at size 45.
     */
    private static final float PREVIEW_SCALE = 90f;

    /**
     * Every draft id is 1-based and ranges from 1 to the option count of its layer; 1 is the first
     * option.
     */
    private int draftSpeciesId = 1;
    private int draftSkinId = 1;
    private int draftEyesId = 1;
    private int draftScarId = 1;
    private int draftTunicId = 1;
    private int draftHairId = 1;
    private int draftHairColorId = 1;
    private int draftTatooId = 1;
    private int draftPatternId = 1;
    /**
     * Starts at 180 so the preview first faces the viewer; it is never wrapped and can grow or
     * shrink without bound.
     */
    private float entityYaw = 180f;
    /**
     * Rebuilt on every render by layoutBars, so clicks are tested against the layout of the most
     * recently drawn frame.
     */
    private final List<Bar> bars = new ArrayList<>();

    public SpeciesCreateScreen() {
        super(class_2561.method_43471("screen.original-trilogy.species_create"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        assert this.field_22787 != null;
        this.field_22787.field_1690.field_1842 = true; // masque le HUD
        int x = 10;
        int y = 20;
        // Buttons stack downward from y=20 at a 24px pitch (20, 44, 68, and so on), in the order
        // SpeciesManager.species yields them.
        for (Species species : SpeciesManager.species) {
            int id = species.getId();
            class_2960 icon = class_2960.method_43902("original-trilogy", "textures/models/species/" + species.getUnlocalizedName() + "/head.png");
            // Bouton d'espece 20x20 avec l'icone de tete affichee en 12x12.
            this.method_37063(new ButtonWithTexture(x, y, SPECIES_SIZE, SPECIES_SIZE, 0, 53, TEXTURE,
                    () -> this.selectSpecies(id))
                    .withIcon(icon, ICON_SIZE, ICON_TEXTURE_SIZE));
            y += SPECIES_SIZE + 4;
        }
        // The play button sits in the bottom-right corner with a 10px margin.
        this.method_37063(new ButtonWithTexture(this.field_22789 - PLAY_W - 10, this.field_22790 - PLAY_H - 10, PLAY_W, PLAY_H, 0, 0, TEXTURE, class_2561.method_43471("screen.original-trilogy.species_create.play"), this::apply));
    }

    @Override
    public void method_25432() {
        // Undoes the HUD flag set in method_25426; the null check covers a screen removed without
        // a client.
        if (this.field_22787 != null) this.field_22787.field_1690.field_1842 = false; // restaure le HUD
        SpeciesFeatureRenderer.clearPreviewOverride(); // la preview ne fuit pas sur le rendu in-game du joueur
        super.method_25432();
    }

    private void selectSpecies(int id) {
        draftSpeciesId = id;
        // Every layer goes back to 1 because the new species may have fewer options, and an old
        // index could exceed its counts.
        draftSkinId = draftEyesId = draftScarId = draftTunicId = draftHairId = draftHairColorId = draftTatooId = draftPatternId = 1;
    }

    private void apply() {
        // The argument order puts tatoo before hair colour, the same order draftEntry uses; it
        // differs from the order the fields are declared in.
        ClientPlayNetworking.send(new ApplySpeciesCreatePayload(draftSpeciesId, draftSkinId, draftEyesId, draftScarId, draftTunicId, draftHairId, draftTatooId, draftHairColorId, draftPatternId));
        this.method_25419();
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public boolean method_25422() {
        return false;
    }

    private SpeciesClientData.Entry draftEntry() {
        return new SpeciesClientData.Entry(draftSpeciesId, draftSkinId, draftEyesId, draftScarId, draftTunicId, draftHairId, draftTatooId, draftHairColorId, draftPatternId, 0);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Yaw is updated first so the preview drawn in this same frame already shows the new
        // angle.
        this.handleRotation(mouseX, mouseY, delta);
        super.method_25394(context, mouseX, mouseY, delta);
        this.renderPreview(context);
        // Layout runs after the preview and before the bars are drawn, so the bars match the
        // current species and screen width.
        this.layoutBars();
        this.renderBars(context);
        this.renderRotationButtons(context);
    }

    // Boutons de rotation dans create_species.png : fond 8x11 en (0,42) (gauche) et (9,42) (droite),
    // glyphes 3x5 en (0,32) (gauche) et (0,37) (droite).
    private int rotY() { return this.field_22790 - ROT_BTN_H - 20; }
    private int rotLeftX() { return this.field_22789 / 2 - ROT_BTN_W - 2; }   // cote gauche, colle a la preview
    private int rotRightX() { return this.field_22789 / 2 + 2; }              // cote droit, colle a la preview

    private void handleRotation(int mouseX, int mouseY, float delta) {
        if (this.field_22787 == null) return;
        // The raw GLFW button state is polled every frame, so holding the button rotates
        // continuously instead of once per click event.
        boolean down = GLFW.glfwGetMouseButton(this.field_22787.method_22683().method_4490(), GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS;
        if (!down) return;
        // The two hit tests are independent, and each changes yaw by speed times delta while the
        // cursor stays over its button.
        if (inside(mouseX, mouseY, this.rotLeftX(), this.rotY(), ROT_BTN_W, ROT_BTN_H)) this.entityYaw -= ROTATION_SPEED * delta;
        if (inside(mouseX, mouseY, this.rotRightX(), this.rotY(), ROT_BTN_W, ROT_BTN_H)) this.entityYaw += ROTATION_SPEED * delta;
    }

    private void renderRotationButtons(class_332 context) {
        int by = this.rotY();
        int lx = this.rotLeftX();
        int rx = this.rotRightX();
        context.method_25290(TEXTURE, lx, by, 0.0F, 42.0F, ROT_BTN_W, ROT_BTN_H, 128, 128);
        // The offsets place the 3x5 arrow 3px inside the 8x11 background, and by+3 centres it
        // vertically because (11-5)/2 = 3.
        context.method_25290(TEXTURE, lx + 1 + 2, by + 3, 0.0F, 32.0F, ARROW_W, ARROW_H, 128, 128);
        context.method_25290(TEXTURE, rx, by, 9.0F, 42.0F, ROT_BTN_W, ROT_BTN_H, 128, 128);
        context.method_25290(TEXTURE, rx + 2, by + 3, 0.0F, 37.0F, ARROW_W, ARROW_H, 128, 128);
    }

    private void renderPreview(class_332 context) {
        if (this.field_22787 == null || this.field_22787.field_1724 == null) return;
        class_1309 entity = this.field_22787.field_1724;
        float cx = this.field_22789 / 2f;
        float cy = this.field_22790 / 2f;
        // A half-turn about Z, used as the orientation for the entity draw.
        Quaternionf orientation = new Quaternionf().rotateZ((float) Math.PI);
        // Five rotation values are saved, overwritten with entityYaw and zero pitch for the draw,
        // then restored, so the real player keeps its orientation for in-game rendering.
        float prevBodyYaw = entity.field_6283;
        float prevYaw = entity.method_36454();
        float prevPitch = entity.method_36455();
        float prevHeadYaw = entity.field_6241;
        float prevPrevHeadYaw = entity.field_6259;
        entity.field_6283 = this.entityYaw;
        entity.method_36456(this.entityYaw);
        entity.method_36457(0f);
        entity.field_6241 = this.entityYaw;
        entity.field_6259 = this.entityYaw;
        float scale = entity.method_55693();
        // The model is lifted by half the entity height plus 1/16 of a block scaled by the
        // entity's scale.
        Vector3f translation = new Vector3f(0f, entity.method_17682() / 2f + 0.0625f * scale, 0f);
        // Taille de rendu compensee par l'echelle de l'entite.
        float renderSize = PREVIEW_SCALE / scale;
        // The override is set only around this one draw, so only the preview shows the draft
        // appearance.
        SpeciesFeatureRenderer.setPreviewOverride(draftEntry());
        class_490.method_48472(context, cx, cy, renderSize, translation, orientation, null, entity);
        SpeciesFeatureRenderer.clearPreviewOverride();
        entity.field_6283 = prevBodyYaw;
        entity.method_36456(prevYaw);
        entity.method_36457(prevPitch);
        entity.field_6241 = prevHeadYaw;
        entity.field_6259 = prevPrevHeadYaw;
    }

    private void layoutBars() {
        this.bars.clear();
        Species species = SpeciesManager.getSpeciesById(draftSpeciesId);
        if (species == null) return;
        // Bars are right-aligned with a 10px margin, starting at y=34 and spaced 26px apart.
        int x = this.field_22789 - BAR_W - 10;
        int y = INITIAL_BAR_Y;
        // Bars appear in this order (skin, pattern, eyes, ...), not in the order of the Layer
        // enum; each call returns the y for the next bar.
        y = this.addBar(Layer.SKIN, species.getSkinCount(), x, y);
        y = this.addBar(Layer.PATTERN, species.getPatternCount(), x, y);
        y = this.addBar(Layer.EYES, species.getEyesCount(), x, y);
        y = this.addBar(Layer.SCAR, species.getScarCount(), x, y);
        y = this.addBar(Layer.TUNIC, species.getTunicCount(), x, y);
        y = this.addBar(Layer.HAIR, species.getHairCount(), x, y);
        y = this.addBar(Layer.HAIR_COLOR, species.getHairColorCount(), x, y);
        this.addBar(Layer.TATOO, species.getTatooCount(), x, y);
    }

    private int addBar(Layer layer, int count, int x, int y) {
        // A layer with one option or none gets no bar, and y does not advance. For example, skin
        // 3, pattern 1 and eyes 2 put skin at 34 and eyes at 60.
        if (count <= 1) return y;
        this.bars.add(new Bar(layer, count, x, y));
        return y + BAR_SPACING;
    }

    private void renderBars(class_332 context) {
        for (Bar bar : this.bars) {
            // Label au-dessus de la barre, en blanc avec ombre.
            context.method_27535(this.field_22793, bar.layer().label(), bar.x(), bar.y() - 9, 0xFFFFFFFF);
            // Barre 91x11 et fleches 3x5 (fleche gauche en x+3, droite en x+85), mi-hauteur.
            context.method_25290(TEXTURE, bar.x(), bar.y(), 0.0F, 16.0F, BAR_W, BAR_H, 128, 128);
            // The left arrow covers x+3 to x+6 and the right arrow covers x+85 to x+88, which
            // leaves a 3px margin inside the 91px bar.
            context.method_25290(TEXTURE, bar.x() + 3, bar.y() + 3, 0.0F, 32.0F, ARROW_W, ARROW_H, 128, 128);
            context.method_25290(TEXTURE, bar.x() + 85, bar.y() + 3, 0.0F, 37.0F, ARROW_W, ARROW_H, 128, 128);
            this.renderSmallButtons(context, bar);
        }
    }

    private void renderSmallButtons(class_332 context, Bar bar) {
        // Segments de trait : entre la fleche gauche et la fleche droite,
        // espaces uniformement et CENTRES sur chaque segment, ordonnes par index croissant.
        float innerLeft = bar.x() + 3 + ARROW_W;
        float innerRight = bar.x() + 85;
        float seg = (innerRight - innerLeft) / bar.count();
        for (int i = 0; i < bar.count(); i++) {
            // Each 1px tick is centred in its segment. For count 4, seg is 19.75 and the first
            // tick lands at round(x+6+9.875-0.5), which is x+15.
            int bx = Math.round(innerLeft + seg * i + seg / 2f - SMALL_W / 2f);
            context.method_25290(TEXTURE, bx, bar.y() + 3, 0.0F, 27.0F, SMALL_W, SMALL_H, 128, 128);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button == 0) {
            for (Bar bar : this.bars) {
                // Ticks are tested first. Their horizontal span does not overlap either arrow, and
                // all three share the same 5px vertical band.
                int small = this.smallIndexAt(bar, mouseX, mouseY);
                if (small != -1) { this.set(bar.layer(), small); return true; }
                if (inside(mouseX, mouseY, bar.x() + 3, bar.y() + 3, ARROW_W, ARROW_H)) { this.decrement(bar.layer(), bar.count()); return true; }
                if (inside(mouseX, mouseY, bar.x() + 85, bar.y() + 3, ARROW_W, ARROW_H)) { this.increment(bar.layer(), bar.count()); return true; }
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    private int smallIndexAt(Bar bar, double mx, double my) {
        // Only the 5px band starting at y+3 counts, the same band the arrows use.
        if (my < bar.y() + 3 || my >= bar.y() + 3 + SMALL_H) return -1;
        float innerLeft = bar.x() + 3 + ARROW_W;
        float innerRight = bar.x() + 85;
        float seg = (innerRight - innerLeft) / bar.count();
        for (int i = 0; i < bar.count(); i++) {
            float s = innerLeft + seg * i;
            // The result is 1-based to match draft ids. For count 4, a click 25px right of
            // innerLeft falls in segment 1 and sets value 2.
            if (mx >= s && mx < s + seg) return i + 1;
        }
        return -1;
    }

    private static boolean inside(double mx, double my, int x, int y, int w, int h) {
        return mx >= x && mx < x + w && my >= y && my < y + h;
    }

    private void decrement(Layer layer, int count) {
        int value = this.get(layer) - 1;
        // Decrementing wraps from 1 to count.
        if (value < 1) value = count;
        this.set(layer, value);
    }

    private void increment(Layer layer, int count) {
        int value = this.get(layer) + 1;
        // Incrementing wraps from count back to 1.
        if (value > count) value = 1;
        this.set(layer, value);
    }

    private int get(Layer layer) {
        // The switch covers every Layer constant, so no default branch is needed.
        return switch (layer) {
            case SKIN -> draftSkinId;
            case EYES -> draftEyesId;
            case SCAR -> draftScarId;
            case TUNIC -> draftTunicId;
            case HAIR -> draftHairId;
            case HAIR_COLOR -> draftHairColorId;
            case TATOO -> draftTatooId;
            case PATTERN -> draftPatternId;
        };
    }

    private void set(Layer layer, int value) {
        switch (layer) {
            case SKIN -> draftSkinId = value;
            case EYES -> draftEyesId = value;
            case SCAR -> draftScarId = value;
            case TUNIC -> draftTunicId = value;
            case HAIR -> draftHairId = value;
            case HAIR_COLOR -> draftHairColorId = value;
            case TATOO -> draftTatooId = value;
            case PATTERN -> draftPatternId = value;
        }
    }

    @Environment(EnvType.CLIENT)
    private enum Layer {
        SKIN, EYES, SCAR, TUNIC, HAIR, HAIR_COLOR, TATOO, PATTERN;

        class_2561 label() {
            // HAIR_COLOR becomes the key suffix hair_color. Locale.ROOT keeps the lowercase
            // conversion the same whatever the default locale is.
            return class_2561.method_43471("screen.original-trilogy.species_create." + this.name().toLowerCase(Locale.ROOT));
        }
    }

    @Environment(EnvType.CLIENT)
    private record Bar(Layer layer, int count, int x, int y) {
    }
}
