package fr.torrovio.util;

import fr.torrovio.item.LightsaberItem;

import java.util.EnumMap;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_746;

/**
 * Gestionnaire des transitions d'animation des sabres, par main.
 *
 * <p>Ce gestionnaire conserve un etat par {@link class_1268} (MAIN_HAND / OFF_HAND,
 * tenu via un {@link java.util.EnumMap}) pour isoler les mains et appliquer
 * l'etat correspondant a la main du sabre.
 *
 * <p>Signature de sabre : quand un autre sabre prend la place du precedent dans
 * la meme main, la signature (bladeColor + partIds + bladeLength) change et le
 * compteur est remis directement a la cible au lieu d'animer depuis l'etat du
 * sabre precedent.
 *
 * <p>Les transitions sont exprimees sur l'echelle 0..100.
 */
@Environment(EnvType.CLIENT)
public class TransitionManager {

    /**
     * Etat par main : compteur de transition + signature du sabre vise.
     * Une signature divergente force un reset a la position cible (pas d'animation).
     */
    @Environment(EnvType.CLIENT)
    private record State(int transition, int sig) {}

    // Une entree d'etat par main (au plus 2 entrees dans cette Map).
    private static final EnumMap<class_1268, State> handStates = new EnumMap<>(class_1268.class);

    /**
     * Met a jour la transition pour le sabre donne et renvoie la valeur courante.
     * Auto-detecte l'etat actif et calcule la signature depuis le stack.
     */
    public static int updateAndGetTransition(class_1799 stack) {
        // Takes the target and signature from the stack itself; the three-argument form lets
        // callers supply both.
        return updateAndGetTransition(stack, LightsaberItem.isActive(stack), signatureOf(stack));
    }

    /**
     * Met a jour la transition pour le sabre donne, avec etat {@code active} et
     * {@code sig} de signature explicites, puis renvoie la valeur courante.
     *
     * <ul>
     *   <li>{@code active} : etat cible (true = cible 100, false = cible 0).</li>
     *   <li>{@code sig} : signature du sabre (hash de bladeColor + partIds +
     *       bladeLength, voir {@link #signatureOf}). Sert a detecter un changement
     *       de sabre dans la meme main -> reset au target au lieu d'animer depuis
     *       l'ex-etat.</li>
     * </ul>
     *
     * <p>Si la signature change, le nouveau sabre part directement AU target.
     * Si la signature reste identique, le compteur avance d'un pas vers la cible.
     */
    public static int updateAndGetTransition(class_1799 stack, boolean active, int sig) {
        // Cible de la transition (echelle 0..100)
        int target = active ? 100 : 0;

        // Matching is by reference, so a copy of the held stack finds no hand and gets the bare
        // target with no animation.
        class_1268 hand = findHand(stack);
        if (hand == null) return target; // fallback si stack hors joueur

        State prev = handStates.get(hand);
        int curr;
        if (prev == null || prev.sig() != sig) {
            // Premier usage OU sabre different :
            // on s'aligne directement sur la cible, de sorte qu'aucun saut visuel ne
            // soit rejoue depuis l'etat du sabre precedent.
            curr = target;
        } else {
            // Meme signature : animation douce vers la cible.
            curr = prev.transition();
            // One step per call, so a full swing from 0 to 100 takes 100 calls. The speed depends
            // on how often the caller runs this.
            if (curr < target) curr++;
            else if (curr > target) curr--;
            // Egalite : rien a faire.
        }

        // Stored even when already at target, so the signature stays current for the next call.
        handStates.put(hand, new State(curr, sig));
        return curr;
    }

    /**
     * Determine quelle main de {@code player} contient {@code stack} (par identite
     * d'objet). Renvoie {@code null} si stack ne vient pas du joueur.
     */
    private static class_1268 findHand(class_1799 stack) {
        // Only the local player is checked. Stacks held by any other entity return null.
        class_746 player = class_310.method_1551().field_1724;
        if (player == null) return null;
        if (player.method_6047() == stack) return class_1268.field_5808;
        if (player.method_6079() == stack) return class_1268.field_5810;
        return null;
    }

    /**
     * Signature du sabre utilisee pour detecter les changements de sabre dans la
     * meme main. Basee sur {@code List<String> getPartIds}, bladeColor et
     * bladeLength. Tout changement (parts, couleur, longueur) entraine une
     * signature differente -> reset transition.
     */
    private static int signatureOf(class_1799 stack) {
        List<String> partIds = LightsaberItem.getPartIds(stack);
        // Uses the 31-multiplier scheme of List.hashCode. Collisions can happen, so two different
        // sabers may share a signature and animate from each other's state.
        int h = partIds.hashCode();
        h = 31 * h + Integer.hashCode(LightsaberItem.getBladeColor(stack));
        h = 31 * h + Float.hashCode(LightsaberItem.getBladeLength(stack));
        return h;
    }
}
