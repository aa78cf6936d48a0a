/*
 * Builds the catalog of powers, gives each a sequential id and answers lookups by id, family, side
 * and ban status. Leveled powers are declared top level first, so each lower level receives the
 * already-registered next level, forming a chain that ends in null. Players hold power ids rather
 * than objects, so stored id lists are resolved through getPowerById. The two static tick hooks go
 * through the shared OriginalTrilogy.POWER_MANAGER instance.
 */
package fr.torrovio.power;

import fr.torrovio.OriginalTrilogy;
import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.power.powers.active.PowerAttract;
import fr.torrovio.power.powers.active.PowerDash;
import fr.torrovio.power.powers.active.PowerHeal;
import fr.torrovio.power.powers.active.PowerJump;
import fr.torrovio.power.powers.active.PowerLightning;
import fr.torrovio.power.powers.active.PowerMeditation;
import fr.torrovio.power.powers.active.PowerPush;
import fr.torrovio.power.powers.active.PowerResistance;
import fr.torrovio.power.powers.active.PowerSpeed;
import fr.torrovio.power.powers.active.PowerStrangulation;
import fr.torrovio.power.powers.active.PowerThrow;
import fr.torrovio.power.powers.active.PowerVeil;
import fr.torrovio.power.powers.active.PowerVision;
import fr.torrovio.power.powers.passive.PowerBounce;
import fr.torrovio.power.powers.passive.PowerForce;
import fr.torrovio.power.powers.passive.PowerIncreaseSlot;
import fr.torrovio.power.util.Power;
import fr.torrovio.power.util.Side;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3222;

public class PowerManager {
    /**
     * Declared above the power fields because field initializers run in textual order. If these
     * came after the power fields, the first register() calls would see a null list and a counter
     * of zero.
     */
    private int autoIncrementId = 1;
    private List<Power> powers = new ArrayList<>();

    /**
     * If every power gets a fresh id, ids follow declaration order: POWER_SLOT_3 is 1,
     * POWER_FORCE_5 is 4 and POWER_VISION_1 is 33. Reordering or inserting declarations therefore
     * changes which power an already-stored id refers to.
     */
    public final Power POWER_SLOT_3 = register(new PowerIncreaseSlot(3, null));
    public final Power POWER_SLOT_2 = register(new PowerIncreaseSlot(2, POWER_SLOT_3));
    public final Power POWER_SLOT_1 = register(new PowerIncreaseSlot(1, POWER_SLOT_2));

    public final Power POWER_FORCE_5 = register(new PowerForce(5, null));
    public final Power POWER_FORCE_4 = register(new PowerForce(4, POWER_FORCE_5));
    public final Power POWER_FORCE_3 = register(new PowerForce(3, POWER_FORCE_4));
    public final Power POWER_FORCE_2 = register(new PowerForce(2, POWER_FORCE_3));
    public final Power POWER_FORCE_1 = register(new PowerForce(1, POWER_FORCE_2));

    public final Power POWER_JUMP_3 = register(new PowerJump(3, 1200, null));
    public final Power POWER_JUMP_2 = register(new PowerJump(2, 1000, POWER_JUMP_3));
    public final Power POWER_JUMP_1 = register(new PowerJump(1, 800, POWER_JUMP_2));

    public final Power POWER_DASH_3 = register(new PowerDash(3, 3000, null));
    public final Power POWER_DASH_2 = register(new PowerDash(2, 2000, POWER_DASH_3));
    public final Power POWER_DASH_1 = register(new PowerDash(1, 1500, POWER_DASH_2));

    public final Power POWER_THROW_2 = register(new PowerThrow(2, 2500, null));
    public final Power POWER_THROW_1 = register(new PowerThrow(1, 1500, POWER_THROW_2));

    public final Power POWER_HEAL_3 = register(new PowerHeal(3, 3000, null));
    public final Power POWER_HEAL_2 = register(new PowerHeal(2, 2000, POWER_HEAL_3));
    public final Power POWER_HEAL_1 = register(new PowerHeal(1, 1500, POWER_HEAL_2));

    public final Power POWER_PUSH_3 = register(new PowerPush(3, 3000, null));
    public final Power POWER_PUSH_2 = register(new PowerPush(2, 2000, POWER_PUSH_3));
    public final Power POWER_PUSH_1 = register(new PowerPush(1, 1500, POWER_PUSH_2));

    public final Power POWER_ATTRACT_2 = register(new PowerAttract(2, 2000, null));
    public final Power POWER_ATTRACT_1 = register(new PowerAttract(1, 1500, POWER_ATTRACT_2));

    public final Power POWER_STRANGULATION_1 = register(new PowerStrangulation(1, 3500));

    public final Power POWER_MEDITATION_1 = register(new PowerMeditation(1, 200, null));

    public final Power POWER_BOUNCE_1 = register(new PowerBounce(1, null));

    public final Power POWER_SPEED_2 = register(new PowerSpeed(2, 1500, null));
    public final Power POWER_SPEED_1 = register(new PowerSpeed(1, 1000, POWER_SPEED_2));

    public final Power POWER_RESISTANCE_1 = register(new PowerResistance(1, 2500, null));

    public final Power POWER_LIGHTNING_1 = register(new PowerLightning(1, 3500, null));

    public final Power POWER_VEIL_1 = register(new PowerVeil(1, 1000, null));

    public final Power POWER_VISION_1 = register(new PowerVision(1, 1000, null));

    /**
     * Starts empty and is replaced by an immutable list in the constructor. The constructor runs
     * after all field initializers, so the banned powers already have their ids by then.
     */
    public List<Integer> BAN_POWER_IDS = new ArrayList<>();

    /**
     * A power whose current id already belongs to a registered power is returned as is and not
     * added. Otherwise it takes the next counter value and is appended; either way the same object
     * is returned.
     */
    public Power register(Power power) {
        if (this.getPowerById(power.getId()) == null) {
            power.setId(getAutoIncrementId());
            this.powers.add(power);
        }
        return power;
    }

    /**
     * Returns an unmodifiable list without banned ids, whereas getAllForcePowers hands out the
     * internal list itself, banned powers included.
     */
    public List<Power> getPowers() {
        return this.powers.stream().filter((power) -> !this.isBanPower(power.getId())).toList();
    }

    public List<Power> getAllForcePowers() {
        return this.powers;
    }

    /**
     * Keeps the input's order and length, so an unknown id becomes a null entry; the family and
     * side overloads drop unknown ids instead.
     */
    public List<Power> getPowersWithFilters(List<Integer> powerIds) {
        List<Power> powers = new ArrayList<>();

        for (Integer powerId : powerIds) {
            powers.add(this.getPowerById(powerId));
        }

        return powers;
    }

    public List<Power> getPowersWithFilters(List<Integer> powerIds, String family) {
        List<Power> powers = new ArrayList<>();

        for (Integer powerId : powerIds) {
            Power power = this.getPowerById(powerId);
            if (power != null && Objects.equals(power.getFamily(), family)) {
                powers.add(power);
            }
        }

        return powers;
    }

    public List<Power> getPowersWithFilters(List<Integer> powerIds, Side side) {
        List<Power> powers = new ArrayList<>();

        for (Integer powerId : powerIds) {
            Power power = this.getPowerById(powerId);
            if (power != null && Objects.equals(power.getSide(), side)) {
                powers.add(power);
            }
        }

        return powers;
    }

    public boolean isBanPower(int powerId) {
        return this.BAN_POWER_IDS.stream().anyMatch((id) -> id == powerId);
    }

    private void addBanPower() {
        this.BAN_POWER_IDS = List.of(this.POWER_BOUNCE_1.getId(), this.POWER_RESISTANCE_1.getId());
    }

    /**
     * Returns the first power with that id, or null when none matches; register() relies on the
     * null case to decide whether to add.
     */
    public Power getPowerById(int id) {
        return this.powers.stream().filter((power) -> power.getId() == id).findFirst().orElse(null);
    }

    /**
     * The post-increment returns the current value and then advances, so a call outside register()
     * uses up an id that no power will receive.
     */
    public int getAutoIncrementId() {
        return this.autoIncrementId++;
    }

    public PowerManager() {
        this.addBanPower();
    }

    /**
     * Each tick adds 1 to actualForce, or 2 while PowerMeditation reports meditation, capped at
     * maxForce: with a max of 100 and an actual of 99 while meditating, min(100, 101) = 100.
     * Players without a positive maxForce are skipped. MeditationSession.tick applies the same
     * step, so the gains add up when both run in one tick.
     */
    public static void registerForceRegen() {
        ServerTickEvents.END_SERVER_TICK.register((server) -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                int maxForce = PlayerDataStore.getInt(player, "maxForce", 0);
                if (maxForce <= 0) {
                    continue;
                }

                int actualForce = PlayerDataStore.getInt(player, "actualForce", 0);
                int regenRate = PowerMeditation.isMeditating(player.method_5667()) ? 2 : 1;

                if (actualForce < maxForce) {
                    int next = Math.min(maxForce, actualForce + regenRate);
                    PlayerDataStore.setData(player, "actualForce", next);
                }
            }
        });
    }

    /**
     * Resolves ids through the shared manager, so OriginalTrilogy.POWER_MANAGER must be set before
     * the first server tick. Banned powers still tick because getPowerById ignores the ban list,
     * and a duplicated id ticks that power twice.
     */
    public static void registerPowerTick() {
        ServerTickEvents.END_SERVER_TICK.register((server) -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                List<Integer> powerIds = PlayerDataStore.getList(player, "powerIds", new ArrayList<>());

                // --- Tick de chaque puissance du joueur ---
                if (powerIds != null && !powerIds.isEmpty()) {
                    for (Integer id : powerIds) {
                        Power power = OriginalTrilogy.POWER_MANAGER.getPowerById(id);
                        if (power != null) {
                            power.tick(player);
                        }
                    }
                }
            }
        });
    }

    /**
     * Works on a copy of the side list and drops the chosen side and NEUTRAL. It then takes from
     * the player every owned power of each remaining side, so passing NEUTRAL strips all
     * non-neutral powers. Always returns true.
     */
    public boolean removePowerFromOppositeSide(class_3222 player, Side side){
        List<Side> sidesToRemove = new ArrayList<>(Side.getSides());
        // ---- On récupère les puissances du joueur ----
        List<Integer> playerPowerIds = PlayerDataStore.getList(player, "powerIds", new ArrayList<>());

        sidesToRemove.remove(side);
        sidesToRemove.remove(Side.NEUTRAL);
        for (Side s : sidesToRemove) {
            List<Power> playerPowers = this.getPowersWithFilters(playerPowerIds, s);

            for(Power power : playerPowers){
                power.takePowerToPlayer(player);
            }
        }
        return true;
    }

}
