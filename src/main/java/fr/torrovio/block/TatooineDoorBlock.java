/*
 * A two-block-tall door whose lower and upper halves share FACING and OPEN and pick one of eight
 * precomputed outline shapes from HALF, OPEN and the FACING axis. A click on either half resolves
 * to the lower half. The door is checked for a DROID_SOCKET in the 3×3×3 cube around that lower
 * half, then opened or closed through setOpen, which writes both halves and plays the sound.
 * Placing the lower half places the upper one. Breaking either half clears the other, through
 * neighbor updates or directly in creative mode. Only the lower half holds a
 * TatooineDoorBlockEntity, which is ticked.
 */
package fr.torrovio.block;

import com.mojang.serialization.MapCodec;

import fr.torrovio.block.entity.ModBlockEntities;
import fr.torrovio.block.entity.TatooineDoorBlockEntity;
import fr.torrovio.sound.ModSounds;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

/**
 * Porte tatooinienne à 1×2 : battant central et deux colonnes latérales.
 *
 * - Orientation horizontale (FACING).
 * - État FERMÉ : colonnes + battant + barreau.
 * - État OUVERT : ne conserver que les deux colonnes + barreau, plus de panneau central.
 * - Verrouillée si une DROID_SOCKET se trouve dans un cube 3×3×3 autour du bloc bas.
 */
public class TatooineDoorBlock extends class_2237 implements class_2343 {

    // ─── CODEC ───
    public static final MapCodec<TatooineDoorBlock> CODEC = method_54094(TatooineDoorBlock::new);

    /**
     * Hands back the shared CODEC built from the settings constructor, so the block can be
     * serialized like other block-with-entity types.
     */
    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    // Propriétés d'état ; OPEN = flag ouvert/fermé, HALF = moitié basse/haute.
    public static final class_2753 FACING = class_2741.field_12481;
    /**
     * OPEN must be equal on both halves; setOpen is the place that keeps them in step.
     */
    public static final class_2746      OPEN   = class_2741.field_12537;
    public static final class_2754<class_2756> HALF = class_2741.field_12533;

    // ─── Composants de VoxelShape ───
    private static final class_265 PILLAR_WEST  = class_2248.method_9541(0, 0, 4.5, 1, 16, 11.5);
    /**
     * Coordinates are in pixels (0–16 per block): each pillar is 1 px wide at an x edge and spans
     * z 4.5–11.5, a 7 px deep post centered on the block.
     */
    private static final class_265 PILLAR_EAST  = class_2248.method_9541(15, 0, 4.5, 16, 16, 11.5);
    /**
     * The panel sits between the pillars (x 1–15) and is 2 px thick at the block's center line (z
     * 7–9).
     */
    private static final class_265 DOOR_SLAB     = class_2248.method_9541(1, 0, 7, 15, 16, 9);
    private static final class_265 BAR_BOTTOM    = class_2248.method_9541(0, 0, 4.5, 16, 1, 11.5);
    private static final class_265 BAR_TOP       = class_2248.method_9541(0, 15, 4.5, 16, 16, 11.5);

    // États fermés vs ouverts pour moitié basse et haute
    private static final class_265 LOWER_CLOSED_NS = class_259.method_17786(PILLAR_WEST, PILLAR_EAST, DOOR_SLAB, BAR_BOTTOM);
    /**
     * The open variants drop DOOR_SLAB, leaving a 14 px wide gap between the pillars that entities
     * can pass through, since the collision shape reuses these shapes.
     */
    private static final class_265 LOWER_OPEN_NS   = class_259.method_17786(PILLAR_WEST, PILLAR_EAST, BAR_BOTTOM);
    private static final class_265 UPPER_CLOSED_NS = class_259.method_17786(PILLAR_WEST, PILLAR_EAST, DOOR_SLAB, BAR_TOP);
    private static final class_265 UPPER_OPEN_NS   = class_259.method_17786(PILLAR_WEST, PILLAR_EAST, BAR_TOP);

    // Rotation 90° pour un FACING sur l'axe X
    private static class_265 rotateY(class_265 shape) {
        // The lambda cannot reassign a local, so the growing union is kept in buffer[1], starting
        // empty; buffer[0] is not read again.
        class_265[] buffer = new class_265[]{ shape, class_259.method_1073() };
        // Each box is rotated a quarter turn about the vertical axis in block units: (x, z)
        // becomes (z, 1−x). For example PILLAR_WEST, x 0–0.0625 and z 0.28–0.72, becomes x
        // 0.28–0.72 and z 0.9375–1, so the pillars end up on the north and south edges.
        shape.method_1089((x1,y1,z1,x2,y2,z2) ->
                buffer[1] = class_259.method_1084(buffer[1],
                        class_259.method_1081(z1, y1, 1 - x2, z2, y2, 1 - x1)
                )
        );
        return buffer[1];
    }

    // Versions axe X (EAST/WEST)
    private static final class_265 LOWER_CLOSED_EW = rotateY(LOWER_CLOSED_NS);
    private static final class_265 LOWER_OPEN_EW   = rotateY(LOWER_OPEN_NS);
    private static final class_265 UPPER_CLOSED_EW = rotateY(UPPER_CLOSED_NS);
    private static final class_265 UPPER_OPEN_EW   = rotateY(UPPER_OPEN_NS);

    public TatooineDoorBlock(class_4970.class_2251 settings) {
        super(settings);
        // A freshly defaulted door faces north, is closed and is the lower half; placement
        // overrides FACING.
        this.method_9590(this.method_9564()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(OPEN,   false)
                .method_11657(HALF,   class_2756.field_12607)
        );
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        boolean upper = state.method_11654(HALF) == class_2756.field_12609;
        boolean isOpen = state.method_11654(OPEN);
        class_2350 facing = state.method_11654(FACING);
        // NORTH and SOUTH share the NS shapes, and EAST and WEST share the EW ones, because each
        // shape is symmetric front to back.
        boolean eastWest = (facing.method_10166() == class_2350.class_2351.field_11048);
        if (upper) {
            return isOpen
                    ? (eastWest ? UPPER_OPEN_EW : UPPER_OPEN_NS)
                    : (eastWest ? UPPER_CLOSED_EW : UPPER_CLOSED_NS);
        } else {
            return isOpen
                    ? (eastWest ? LOWER_OPEN_EW : LOWER_OPEN_NS)
                    : (eastWest ? LOWER_CLOSED_EW : LOWER_CLOSED_NS);
        }
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Même forme que le contour
        return method_9530(state, world, pos, context);
    }

    @Override
    public class_1269 method_55766(class_2680 state,
                                 class_1937 world,
                                 class_2338 clicked,
                                 class_1657 player,
                                 class_3965 hit) {
        // 1) Trouver la moitié basse du bloc
        class_2338 lower = clicked;
        // Working from the lower half means the lock search and setOpen always use the same
        // anchor, whichever half was clicked.
        if (state.method_11654(HALF) == class_2756.field_12609) {
            lower = clicked.method_10074();
        }
        // 2) Vérifier si DROID_SOCKET existe dans un cube 3×3×3
        class_2338 socketPos = findAdjacentSocket(world, lower);
        // Any socket in the cube locks the door. A locked door can still be closed but never
        // opened.
        boolean isLocked = (socketPos != null);
        if (isLocked) {
            // 3a) Cas verrou (serveur ou client)
            if (state.method_11654(OPEN)) {
                setOpen(world, lower, false, player);
            } else {
                // On est côté serveur et porte verrouillée
                if (!world.field_9236 && player instanceof class_3222 sp) {
                    sp.method_7353(class_2561.method_43471(
                            "message.original-trilogy.door.locked"), true);
                }
                // Côté client, on ne fait rien ; le serveur renverra ce message si besoin
            }
            // Both sides report success: the client for the hand swing and the server for the
            // handled use.
            return class_1269.method_29236(world.field_9236);
        } else {
            // 3b) Cas normal, inverser l'état OPEN/CLOSE
            setOpen(world, lower, !state.method_11654(OPEN), player);
            return class_1269.method_29236(world.field_9236);
        }
    }

    /** Joue le son et met à jour les deux moitiés (basse + haute) selon open=true/false. */
    public static void setOpen(class_1937 world, class_2338 lower, boolean open, @Nullable class_1657 soundSource) {
        class_2680 lowerState = world.method_8320(lower);
        // A call for a position that is not a door lower half does nothing, and no sound plays.
        if (!lowerState.method_27852(ModBlocks.TATOOINE_DOOR)) return;
        class_2338 upper = lower.method_10084();
        class_2680 upperState = world.method_8320(upper);
        // Mettre à jour l'état OPEN sur les deux moitiés (2 = notifier les listeners)
        world.method_8652(lower, lowerState.method_11657(OPEN, open), 2);
        // The upper half is written only if it is still a door, so a half-broken door is not
        // rebuilt.
        if (upperState.method_27852(ModBlocks.TATOOINE_DOOR)) {
            world.method_8652(upper, upperState.method_11657(OPEN, open), 2);
        }
        // Jouer le son d'ouverture/fermeture
        world.method_8396(
                soundSource,
                lower,
                open ? ModSounds.DOOR_OPEN : ModSounds.DOOR_CLOSE,
                class_3419.field_15245, 1F, 1F
        );
    }

    /** Raccourci pour ouvrir la porte. */
    public static void openDoor(class_1937 world, class_2338 lower, @Nullable class_1657 soundSource) {
        setOpen(world, lower, true, soundSource);
    }

    /** Recherche une DROID_SOCKET dans un cube 3×3×3 autour du BlockPos donné. */
    public static class_2338 findAdjacentSocket(class_1937 world, class_2338 center) {
        // Scans 27 positions and returns the first socket met. The iterator reuses one mutable
        // position, so the hit is copied to an immutable one before it is returned.
        for (class_2338 p : class_2338.method_10097(center.method_10069(-1, -1, -1), center.method_10069(1, 1, 1))) {
            if (world.method_8320(p).method_27852(ModBlocks.DROID_SOCKET)) {
                return p.method_10062();
            }
        }
        // Returns null when no socket is near; onUse treats null as unlocked.
        return null;
    }

    /** Renvoie la position de la moitié basse d'une porte adjacente (1×2). */
    public static class_2338 findAdjacentDoorLower(class_1937 world, class_2338 center) {
        for (class_2338 p : class_2338.method_10097(center.method_10069(-1, -1, -1), center.method_10069(1, 1, 1))) {
            class_2680 s = world.method_8320(p);
            if (s.method_27852(ModBlocks.TATOOINE_DOOR)) {
                // An upper half found first is turned into the lower one below it, so callers
                // always get the door's anchor.
                class_2338 lower = s.method_11654(HALF) == class_2756.field_12609 ? p.method_10074() : p;
                return lower.method_10062();
            }
        }
        return null;
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2338 pos = ctx.method_8037();
        // The upper half needs room: with a top limit of 320, y 318 is allowed (upper at 319),
        // while y 319 returns null and cancels placement. The block above must also be
        // replaceable.
        if (pos.method_10264() < ctx.method_8045().method_31600() - 1
                && ctx.method_8045().method_8320(pos.method_10084()).method_26166(ctx)) {
            // FACING is the opposite of the player's horizontal facing, so the door faces whoever
            // places it. OPEN stays false from the default state.
            return this.method_9564()
                    .method_11657(FACING, ctx.method_8042().method_10153())
                    .method_11657(HALF,   class_2756.field_12607);
        }
        return null;
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
        // Copies the placed state, with the same FACING and OPEN, to the block above as the upper
        // half, using flag 3 so neighbors and clients are updated.
        world.method_8652(pos.method_10084(), state.method_11657(HALF, class_2756.field_12609), 3);
    }

    @Override
    public class_2680 method_9559(class_2680 state,
                                                class_2350 dir,
                                                class_2680 neighbor,
                                                class_1936 world,
                                                class_2338 pos,
                                                class_2338 neighborPos) {
        class_2756 half = state.method_11654(HALF);
        // Matches only an update from the other half's side (UP for the lower half, DOWN for the
        // upper one). If that neighbor is no longer this door, or is a door with the same HALF,
        // the half turns to air, so breaking one half removes the other.
        if (dir.method_10166() == class_2350.class_2351.field_11052 &&
                ((half == class_2756.field_12607) == (dir == class_2350.field_11036)) &&
                (!neighbor.method_27852(this) || neighbor.method_11654(HALF) == half))
        {
            return class_2246.field_10124.method_9564();
        }
        return super.method_9559(state, dir, neighbor, world, pos, neighborPos);
    }

    @Override
    public class_2680 method_9576(class_1937 world,
                              class_2338 pos,
                              class_2680 state,
                              class_1657 player) {
        // In creative mode the other half is removed here with flag 35, so no drop comes from it.
        // Otherwise it falls to the neighbor-update rule above.
        if (!world.field_9236 && player.method_7337()) {
            class_2756 half = state.method_11654(HALF);
            class_2338 otherPos = (half == class_2756.field_12607) ? pos.method_10084() : pos.method_10074();
            class_2680 other = world.method_8320(otherPos);
            // Checks that the other position holds the opposite half of this door, so an unrelated
            // block above or below is never cleared.
            if (other.method_27852(this) && other.method_11654(HALF) != half) {
                // 35 = notifier tout + sans drop
                world.method_8652(otherPos, class_2246.field_10124.method_9564(), 35);
            }
        }
        // The parent still runs for the clicked half's own break handling.
        return super.method_9576(world, pos, state, player);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // All three properties must be registered here, or the with-calls above would fail for a
        // missing property.
        builder.method_11667(FACING, OPEN, HALF);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rot) {
        // Rotation only turns FACING. OPEN and HALF are unchanged, and the shape follows from the
        // new axis.
        return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // The mirror is turned into the rotation it implies for the current FACING, then applied
        // to the whole state.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        // Forces model rendering, so the block draws its baked model instead of relying on the
        // block entity.
        return class_2464.field_11456;
    }

    // ─── BlockEntity à la moitié basse uniquement ───
    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Only the lower half gets a block entity, so each door has exactly one.
        return (state.method_11654(HALF) == class_2756.field_12607)
                ? new TatooineDoorBlockEntity(pos, state)
                : null;
    }

    /**
     * The parent helper yields the ticker only when the requested type is TATOOINE_DOOR, and null
     * for any other type.
     */
    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(
            class_1937 world,
            class_2680 state,
            class_2591<T> type
    ) {
        // Utilisation du helper statique de validation de la superclasse
        return method_31618(
                type,
                ModBlockEntities.TATOOINE_DOOR,
                (w, p, s, be) -> TatooineDoorBlockEntity.tick(w, p, s, be)
        );
    }
}
