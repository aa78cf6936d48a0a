package fr.torrovio.mixin.client;

import fr.torrovio.render.entity.species.SpeciesFeatureRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1007;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Cache le modèle de joueur pour les espèces non-par-défaut.
 *
 * On cible le renderer de joueur et on cache son modèle dès que
 * {@link SpeciesFeatureRenderer#isCustomSpecies} renvoie true.
 * Le FeatureRenderer custom assure ensuite le rendu alternatif.
 */
@Mixin(class_1007.class)
@Environment(EnvType.CLIENT)
public abstract class PlayerSpeciesModelMixin {

    /**
     * Après la mise en place de la pose du modèle, si l'espèce du joueur
     * est custom, on masque le modèle vanilla (le feature renderer prendra le relais).
     */
    @Inject(method = "method_4218", at = @At("TAIL"))
    private void ot$hideForSpecies(
            class_742 player,
            CallbackInfo ci
    ) {
        // This only ever sets visibility to false and never sets it back to true. Because it runs
        // at TAIL, the target method's work is finished before the flag is cleared.
        if (SpeciesFeatureRenderer.isCustomSpecies(player)) {
            // The double cast through Object is how a mixin refers to its target instance, since
            // the mixin class is not a class_1007 at compile time.
            class_1007 self = (class_1007)(Object) this;
            self.method_4038().method_2805(false);
        }
    }
}
