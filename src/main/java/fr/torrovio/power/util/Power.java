package fr.torrovio.power.util;

import fr.torrovio.OriginalTrilogy;
import fr.torrovio.api.PlayerDataStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3222;

/**
 * Base of every force power. Players own powers by id, stored in their "powerIds" list, and equip
 * ACTIVE ones in "equipIds".
 */
public abstract class Power {

    private static final double TARGET_RANGE = 8.0;

    private final String name;
    private final String family;
    private final int level;
    private final int consumeForce;
    private final PowerType powerType;
    private final Side side;
    private final Power nextPower;

    /**
     * Stays 0 until PowerManager.register assigns the next id (ids start at 1).
     */
    private int id = 0;

    public Power(String name, String family, int level, int consumeForce, PowerType powerType, Side side, Power nextPower) {
        this.name = name;
        this.family = family;
        this.level = level;
        this.consumeForce = consumeForce;
        this.powerType = powerType;
        this.side = side;
        this.nextPower = nextPower;
    }

    public Power(String name, String family, int level, int consumeForce, PowerType powerType, Side side) {
        this(name, family, level, consumeForce, powerType, side, null);
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public String getFamily() {
        return this.family;
    }

    public int getLevel() {
        return this.level;
    }

    public Side getSide() {
        return this.side;
    }

    public PowerType getPowerType() {
        return this.powerType;
    }

    /**
     * The next tier of the same family, or null for the top tier.
     */
    public Power getNextPower() {
        return this.nextPower;
    }

    /**
     * Takes consumeForce from "actualForce" and runs execute. With too little force nothing is
     * taken, execute does not run and false is returned.
     */
    public boolean consume(class_3222 player) {
        int actualForce = PlayerDataStore.getInt(player, "actualForce", 0);
        if (actualForce < this.consumeForce) {
            return false;
        }
        PlayerDataStore.setData(player, "actualForce", actualForce - this.consumeForce);
        this.execute(player);
        return true;
    }

    public abstract void execute(class_3222 player);

    /**
     * Called once per server tick for every power the player owns. Does nothing by default.
     */
    public void tick(class_3222 player) {
    }

    /**
     * Adds this power's id to "powerIds". A player keeps one power per family, so another tier of
     * the same family is taken away first. Returns false if the player already has this power.
     */
    public boolean givePowerToPlayer(class_3222 player) {
        List<Integer> powerIds = PlayerDataStore.getList(player, "powerIds", new ArrayList<>());
        if (powerIds.contains(this.id)) {
            return false;
        }

        for (Power power : OriginalTrilogy.POWER_MANAGER.getPowersWithFilters(powerIds, this.family)) {
            power.takePowerToPlayer(player);
        }

        // Read again, because taking the other tier rewrote the list.
        powerIds = PlayerDataStore.getList(player, "powerIds", new ArrayList<>());
        powerIds.add(this.id);
        PlayerDataStore.setData(player, "powerIds", powerIds);
        return true;
    }

    /**
     * Removes this power's id from "powerIds" and empties every "equipIds" slot holding it, so it
     * can no longer be used. Returns false if the player did not have it.
     */
    public boolean takePowerToPlayer(class_3222 player) {
        List<Integer> powerIds = PlayerDataStore.getList(player, "powerIds", new ArrayList<>());
        if (!powerIds.remove(Integer.valueOf(this.id))) {
            return false;
        }
        PlayerDataStore.setData(player, "powerIds", powerIds);

        List<Integer> equipIds = PlayerDataStore.getList(player, "equipIds", new ArrayList<>());
        for (int i = 0; i < equipIds.size(); i++) {
            if (equipIds.get(i) == this.id) {
                equipIds.set(i, -1);
            }
        }
        PlayerDataStore.setData(player, "equipIds", equipIds);
        return true;
    }

    /**
     * The living entity the caster looks at within 8 blocks, or null. The caster is never
     * returned; when the look ray crosses several entities, the nearest one wins.
     */
    protected class_1309 findTarget(class_3222 player) {
        class_243 from = player.method_33571();
        class_243 reach = player.method_5828(1.0F).method_1021(TARGET_RANGE);
        class_243 to = from.method_1019(reach);

        // The search box covers the caster and the whole look ray plus 1 block. Entity boxes are
        // grown by 0.3 so near misses still count, as for blaster bolts.
        class_238 searchBox = player.method_5829().method_18804(reach).method_1014(1.0);
        class_1309 closest = null;
        double closestDistSq = Double.MAX_VALUE;

        for (class_1297 ent : player.method_37908().method_8333(player, searchBox, e ->
            e instanceof class_1309 && e.method_5805() && e.method_5863()
        )) {
            Optional<class_243> opt = ent.method_5829().method_1014(0.3).method_992(from, to);
            if (opt.isPresent()) {
                double d = opt.get().method_1025(from);
                if (d < closestDistSq) {
                    closestDistSq = d;
                    closest = (class_1309) ent;
                }
            }
        }

        return closest;
    }
}
