/*
 * Rewrites the float amount argument at the start of class_1657.method_5643. It applies only to a
 * class_3222 instance, only for a source matching class_8111.field_42345, and only when one of its
 * powerIds resolves to a power passing the bounce filter. In that case it spends stored
 * actualForce at 100 per half heart to shrink the amount. All player state is read from and
 * written to PlayerDataStore.
 */
package fr.torrovio.mixin;

import fr.torrovio.OriginalTrilogy;
import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.power.util.Power;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_3222;
import net.minecraft.class_8111;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1657.class)
public abstract class PlayerBounceMixin {
	@ModifyVariable(method = "method_5643", at = @At("HEAD"), argsOnly = true)
	private float originalTrilogy$bounceFallDamage(float amount, class_1282 source) {
		class_1657 self = (class_1657) (Object) this;
		if (!(self instanceof class_3222 player)) {
			return amount;
		}
		if (!source.method_49708(class_8111.field_42345)) {
			return amount;
		}
		if (amount <= 0) {
			return amount;
		}
		List<Integer> powerIds = PlayerDataStore.getList(player, "powerIds", new ArrayList<>());
		if (powerIds == null || powerIds.isEmpty()) {
			return amount;
		}
		List<Power> bouncePowers = OriginalTrilogy.POWER_MANAGER.getPowersWithFilters(powerIds, "bounce");
		if (bouncePowers != null && !bouncePowers.isEmpty()) {
			// Each absorbed half heart costs 100 force
			int actualForce = PlayerDataStore.getInt(player, "actualForce", 0);
			if (actualForce <= 0) {
				return amount;
			}
			// Partial half hearts round up: amount 2.3 gives ceil(4.6) = 5.
			int halfHearts = (int)  Math.ceil(amount * 2);
			// Integer division drops leftover force: 350 force allows at most 3 half hearts.
			int maxAbsorbedHalfHearts = actualForce / 100;
			int absorbedHalfHearts = Math.min(halfHearts, maxAbsorbedHalfHearts);
			// Under 100 force nothing is absorbed and no force is spent.
			if (absorbedHalfHearts <= 0) {
				return amount;
			}
			// Continuing the example, min(5, 3) = 3 half hearts cost 300, leaving 50 force.
			int forceCost = absorbedHalfHearts * 100;
			PlayerDataStore.setData(player, "actualForce", actualForce - forceCost);

			// Returns 2.3 - 1.5 = 0.8 for the example. Because of the rounding up, amount 0.3
			// absorbs 1 half heart and would go to -0.2, so the result is clamped at 0.
			return Math.max(0.0F, amount - (absorbedHalfHearts / 2.0F));
		}
		return amount;
	}
}
