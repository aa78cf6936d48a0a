package fr.torrovio.droid.entity;

import fr.torrovio.OriginalTrilogy;
import fr.torrovio.droid.Droid;
import fr.torrovio.droid.DroidManager;
import fr.torrovio.droid.entity.goal.DroidFollowOwnerGoal;
import fr.torrovio.droid.entity.goal.HackTerminalGoal;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1324;
import net.minecraft.class_1361;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;

/**
 * Base droid entity.
 *
 * <p>Shared droid behavior:</p>
 * <ul>
 *   <li>Uses a cloned pack AI stack (command + hacking) without vanilla melee/ranged attack goals.</li>
 *   <li>Stores a "droid key" (pack AI logic key, defaults to {@link #getDefaultDroidKey()}).</li>
 *   <li>Stores one or more owner UUIDs (players who can recall/command this droid).</li>
 *   <li>Provides helpers to look up server players by UUID.</li>
 *   <li>Applies simple per-instance stat tweaks (max health + follow speed).</li>
 *   <li>Supports the hack terminal workflow.</li>
 *   <li>Each tick, delegates to {@link Droid} spec.</li>
 * </ul>
 */
public abstract class DroidEntity extends class_1296 {
    // -----------------------------------------------------------------------
    // NBT keys
    // -----------------------------------------------------------------------

    private static final String NBT_OWNERS   = "DroidOwners";  // NBT list of {UUID} compounds
    /**
     * Written only when an override is set. On load, a missing key leaves droidKey unchanged, so
     * the type default applies.
     */
    private static final String NBT_KEY      = "DroidKey";     // Pack AI logic key override

    // -----------------------------------------------------------------------
    // Synced data (sent to clients via entity data tracker)
    // -----------------------------------------------------------------------

    public static final int HACK_DURATION_TICKS = 1200; // 60 s
    /**
     * Synced so clients can show progress. hackSocketPos is neither tracked nor saved and exists
     * only on the server.
     */
    private static final class_2940<Integer> HACK_TICKS =
        class_2945.method_12791(DroidEntity.class, class_2943.field_13327);
    private static final class_2940<Optional<UUID>> HACK_INITIATOR =
        class_2945.method_12791(DroidEntity.class, class_2943.field_13313);

    // -----------------------------------------------------------------------
    // Fields
    // -----------------------------------------------------------------------

    /** UUIDs of players who have claimed ownership of this droid. */
    private final Set<UUID> owners = new HashSet<>();

    /** Override for pack AI logic key. Falls back to the default droid key if null. */
    private String droidKey;

    // -----------------------------------------------------------------------
    // Construction
    // -----------------------------------------------------------------------

    protected DroidEntity(class_1299<? extends DroidEntity> type, class_1937 world) {
        // The parent constructor runs method_5959, so goal setup happens before any subclass field
        // initializers run.
        super(type, world);
    }

    /**
     * Default droid logic key for pack AI specs (e.g. R2 -> "r2"). Subclasses implement.
     *
     * @return droid logic key used to look up a pack AI spec.
     */
    public abstract String getDefaultDroidKey();

    // -----------------------------------------------------------------------
    // DefaultAttributes
    // -----------------------------------------------------------------------

    /**
     * Ground droid attributes: 20 HP max, 32 block follow range.
     * Use for wheeled/tracked droids (R2/R3/R5/HK51).
     *
     * @return default attribute container for non-flying droids.
     */
    public static class_5132.class_5133 createDroidAttributes() {
        // Ground droids get no flying-speed attribute. applyStats relies on that: its flying
        // branch finds the attribute missing and skips it.
        return class_1296.method_26828()
            .method_26868(class_5134.field_23716,   20.0D)
            .method_26868(class_5134.field_23719, 0.3D)
            .method_26868(class_5134.field_23717, 32.0D)
            // Allows stepping up ledges and stairs without jumping
            .method_26868(class_5134.field_47761,  3.0D);
    }

    /**
     * Flying droid attributes: ground droid attributes plus a flying speed.
     *
     * @return default attribute container for flying droids.
     */
    public static class_5132.class_5133 createFlyingDroidAttributes() {
        // HealerDroidEntity reads flying speed for air movement, so flying droids must be
        // registered with this set.
        return createDroidAttributes()
            .method_26868(class_5134.field_23720, 0.6D);
    }

    // -----------------------------------------------------------------------
    // Data tracker
    // -----------------------------------------------------------------------

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // Parent entries come first. Every tracked key used by this class needs a default here
        // before it can be read or set.
        super.method_5693(builder);
        builder.method_56912(HACK_TICKS,     0);
        builder.method_56912(HACK_INITIATOR, Optional.empty());
    }

    // -----------------------------------------------------------------------
    // AI
    // -----------------------------------------------------------------------

    @Override
    protected void method_5959() {

        // Pack AI is responsible for all behaviors; no vanilla melee/ranged attack goals are used.
        // Base goals — always present regardless of spec:
        if (supportsHacking()) {
            // Lower number means higher priority, so hacking is ranked ahead of following the
            // owner.
            this.field_6201.method_6277(0, new HackTerminalGoal(this, 1.0D));
        }
        this.field_6201.method_6277(1, new DroidFollowOwnerGoal(this, 1.0D, 10.0f, 3.0f));
        // Cosmetic only
        this.field_6201.method_6277(2, new class_1361(this, class_1657.class, 8.0f));      // idle head turn
        this.field_6201.method_6277(3, new class_1394(this, 0.8D));                       // fallback wander

        // Retaliate against attackers.
        this.field_6185.method_6277(1, new class_1399(this));
    }

    // -----------------------------------------------------------------------
    // Capabilities
    // -----------------------------------------------------------------------

    /**
     * Whether this droid class supports hacking terminals.
     *
     * - R2, R3, R5 can hack.
     * - Other droids cannot.
     */
    protected boolean supportsHacking() {
        // Read while goals are built inside the parent constructor, so overrides should return a
        // constant and not depend on fields.
        return false;
    }

    // -----------------------------------------------------------------------
    // Droid key  (pack AI logic key)
    // -----------------------------------------------------------------------

    /**
     * @return the pack AI droid logic key, or the entity-type default if not set.
     */
    public String getDroidKey() {
        return this.droidKey != null ? this.droidKey : this.getDefaultDroidKey();
    }

    /**
     * @param key the pack AI droid logic key (e.g. "hk51"). Pass {@code null} to revert to {@link #getDefaultDroidKey()}.
     */
    public void setDroidKey(String key) {
        this.droidKey = key;
    }

    // -----------------------------------------------------------------------
    // Owners
    // -----------------------------------------------------------------------

    /**
     * @return the mutable set of owner UUIDs; empty if no owner has claimed this droid yet.
     */
    public Set<UUID> getOwners() { return this.owners; }

    public boolean isOwner(UUID uuid) { return this.owners.contains(uuid); }

    /**
     * Set semantics: adding an owner twice changes nothing. Changes persist on the next save
     * because method_5652 writes this set.
     */
    public void addOwner(UUID uuid)    { this.owners.add(uuid); }

    public void removeOwner(UUID uuid) { this.owners.remove(uuid); }

    /**
     * Look up an online server player by UUID.
     * Returns {@code null} on a client-side world or when the player is offline.
     *
     * @param uuid player UUID to resolve.
     * @return the online player, or {@code null} if unavailable.
     */
    public class_3222 getServerOwner(UUID uuid) {
        MinecraftServer server = this.method_5682();
        // There is no server on a client-side world, so this always returns null there. A null
        // UUID is rejected before the lookup.
        if (server == null || uuid == null) return null;
        return server.method_3760().method_14602(uuid);
    }

    /**
     * Convenience: returns the first owner that is currently online, or {@code null}.
     *
     * @return the first online owner, or {@code null} if none are online.
     */
    public class_3222 getFirstOnlineOwner() {
        // HashSet order is unspecified, so when several owners are online, which one counts as
        // first is not fixed. With no owners this returns null.
        for (UUID uuid : this.owners) {
            class_3222 player = this.getServerOwner(uuid);
            if (player != null) return player;
        }
        return null;
    }

    // -----------------------------------------------------------------------
    // Stats
    // -----------------------------------------------------------------------

    /**
     * Apply simple stat overrides to this droid instance, without mutating static attribute defaults.
     * Pass-through to {@link #applyStats(int, float, boolean)} with {@code isFlying = false}.
     *
     * @param maxHp       new maximum health (also heals to full).
     * @param followSpeed new movement speed.
     */
    public void applyStats(int maxHp, float followSpeed) {
        applyStats(maxHp, followSpeed, false);
    }

    /**
     * Apply stat overrides and update the entity's attributes.
     *
     * @param maxHp       new maximum health (also heals to full).
     * @param followSpeed new movement speed, and also flying speed for flying droids.
     * @param isFlying    {@code true} — applies follow speed as both movement and flying speed (flying droids);
     *                    {@code false} — applies follow speed as movement speed (ground droids).
     */
    public void applyStats(int maxHp, float followSpeed, boolean isFlying) {
        class_1324 hp = this.method_5996(class_5134.field_23716);
        // The base value is set before healing so health is clamped to the new maximum, not the
        // old one. Raising 20 to 40 and then healing gives 40 HP.
        if (hp != null) { hp.method_6192(maxHp); this.method_6033(maxHp); }

        // Ground droids have no flying-speed attribute. The lookup returns null for them, so only
        // movement speed changes.
        if (isFlying) {
            class_1324 speed = this.method_5996(class_5134.field_23719);
            if (speed != null) speed.method_6192(followSpeed);
            class_1324 fly = this.method_5996(class_5134.field_23720);
            if (fly != null) fly.method_6192(followSpeed);
        } else {
            class_1324 speed = this.method_5996(class_5134.field_23719);
            if (speed != null) speed.method_6192(followSpeed);
        }
    }

    
    // -----------------------------------------------------------------------
    // Hack tracking  (synced to clients via DataTracker)
    // -----------------------------------------------------------------------

    private class_2338 hackSocketPos;

    // ---- HackTerminalGoal API -----------------------------------------------

    /**
     * Called by {@link HackTerminalGoal} when this droid acquires a hack target.
     * Copies the socketPos into a private field for internal state predictability.
     *
     * @param socketPos terminal/socket block position to hack.
     * @param initiator player responsible for requesting the hack.
     */
    public void startHacking(class_2338 socketPos, UUID initiator) {
        // Stores an immutable copy because callers may pass a mutable position that keeps changing
        // after this call.
        this.hackSocketPos = socketPos.method_10062();
        this.field_6011.method_12778(HACK_INITIATOR, Optional.ofNullable(initiator));
        // Progress restarts from zero for every new target.
        this.field_6011.method_12778(HACK_TICKS, 0);
    }

    /**
     * Stop hacking and reset tracked hack state.
     */
    public void cancelHacking() {
        this.hackSocketPos = null;
        this.field_6011.method_12778(HACK_TICKS, 0);
        this.field_6011.method_12778(HACK_INITIATOR, Optional.empty());
    }

    /**
     * @return the socket block this droid is currently hacking, or {@code null}.
     */
    public class_2338 getHackSocketPos() {
        return this.hackSocketPos;
    }

    /**
     * @return current synced hack progress ticks (0 .. {@link #HACK_DURATION_TICKS}).
     */
    public int getHackTicks() {
        return this.field_6011.method_12789(HACK_TICKS);
    }

    /**
     * @param ticks progress value to store in DataTracker (0 .. {@link #HACK_DURATION_TICKS}).
     */
    public void setHackTicks(int ticks) {
        this.field_6011.method_12778(HACK_TICKS, ticks);
    }

    /**
     * @return UUID of the player who issued the currently active hack, or {@code null}.
     */
    public UUID getHackInitiator() {
        return this.field_6011.method_12789(HACK_INITIATOR).orElse(null);
    }


    /**
     * Override: cancel any active hack when this droid takes damage.
     *
     * If a hack is active and we take damage, immediately cancel it.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        boolean result = super.method_5643(source, amount);
        // A hack is cancelled only when the damage was actually applied, and only on the server.
        // The reset tracked values then reach clients.
        if (result && !this.method_37908().field_9236 && this.hackSocketPos != null) {
            cancelHacking();
        }
        return result;
    }

    // -----------------------------------------------------------------------
    // Tick
    // -----------------------------------------------------------------------

    @Override
    public void method_5773() {
        super.method_5773();

        // Ownership sync and spec logic run on the server only.
        if (this.method_37908().field_9236) return;

        syncDimensionWithOwners();

        runDroidLogic();
    }

    private void syncDimensionWithOwners() {
        // Only the first online owner is followed across dimensions. Other owners in other worlds
        // are ignored.
        class_3222 player = this.getFirstOnlineOwner();
        if (player == null) {
            return;
        }

        class_3218 playerWorld = player.method_51469();
        // Same world instance means same dimension, so there is nothing to do.
        if (playerWorld == this.method_37908()) {
            return;
        }

        // Follow the owner into their dimension.
        this.method_18375();
        this.method_5808(player.method_23317(), player.method_23318(), player.method_23321(), player.method_36454(), player.method_36455());
        // method_5731 returns the entity that lives on in the target world, or null if the change
        // did not happen. The owner's pose is reapplied to that copy.
        class_1297 copied = this.method_5731(playerWorld);
        if (copied != null) {
            copied.method_5808(player.method_23317(), player.method_23318(), player.method_23321(), player.method_36454(), player.method_36455());
        }
    }

    private void runDroidLogic() {
        DroidManager mgr = OriginalTrilogy.DROID_MANAGER;
        // A null manager or an unknown key leaves the droid running only its goals, with no spec
        // behaviour.
        if (mgr == null) return;

        Droid spec = mgr.get(this.getDroidKey());
        if (spec == null) return;

        class_3222 player = this.getFirstOnlineOwner();
        // player is null when no owner is online, so specs must accept a null player.
        spec.execute(this, player);
    }

    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return null; // droids cannot breed
    }

    // -----------------------------------------------------------------------
    // NBT persistence
    // -----------------------------------------------------------------------

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);

        // Owners
        class_2499 ownerList = new class_2499();
        // Each owner is stored as a compound holding an "id" UUID. The list is written even when
        // empty.
        for (UUID uuid : this.owners) {
            class_2487 entry = new class_2487();
            entry.method_25927("id", uuid);
            ownerList.add(entry);
        }
        nbt.method_10566(NBT_OWNERS, ownerList);

        // Pack AI logic key
        if (this.droidKey != null) nbt.method_10582(NBT_KEY, this.droidKey);

    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);

        // Owners
        this.owners.clear();
        // Owners were cleared first, so loading replaces the set instead of merging into it. Type
        // 10 is the NBT compound tag; a list stored with another element type reads back empty and
        // loads no owners.
        class_2499 ownerList = nbt.method_10554(NBT_OWNERS, 10);
        for (int i = 0; i < ownerList.size(); i++) {
            class_2487 entry = ownerList.method_10602(i);
            // Entries without a UUID under "id" are skipped, and duplicate ids collapse in the
            // set.
            if (entry.method_25928("id")) {
                this.owners.add(entry.method_25926("id"));
            }
        }

        // Pack AI logic key
        if (nbt.method_10545(NBT_KEY)) this.droidKey = nbt.method_10558(NBT_KEY);

    }
}
