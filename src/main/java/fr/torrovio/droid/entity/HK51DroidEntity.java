package fr.torrovio.droid.entity;

import fr.torrovio.blaster.BlasterManager;
import fr.torrovio.blaster.util.ShootMode;
import fr.torrovio.droid.entity.goal.DroidBlasterAttackGoal;
import fr.torrovio.entity.BlastEntity;
import fr.torrovio.item.BlasterItem;
import fr.torrovio.sound.ModSounds;
import fr.torrovio.utils.ColorHelper;

import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3419;

/**
 * HK-51 Droid Fighter.
 *
 * <p>Defaults:</p>
 * <ul>
 *   <li>Blaster mode defaults to KILL.</li>
 *   <li>Hacking is disabled (HK-51 cannot hack).</li>
 * </ul>
 *
 * <p>Weapon:</p>
 * <ul>
 *   <li>Equips an {@link BlasterItem} (IB-94 by default) on spawn in hand.</li>
 *   <li>Fires {@link BlastEntity} projectiles at nearby targets.</li>
 * </ul>
 */
public class HK51DroidEntity extends DroidEntity {

    /**
     * Used when the main-hand item is not a BlasterItem, for example after the blaster has been
     * swapped out or removed.
     */
    private static final float DEFAULT_DAMAGE = 6.0F;
    private static final int DEFAULT_COLOR = ColorHelper.YELLOW.getHexColor();

    public HK51DroidEntity(class_1299<? extends HK51DroidEntity> type, class_1937 world) {
        super(type, world);
        // Equip IB-94 blaster on spawn
        if (!world.field_9236 && BlasterManager.IB94 != null && this.method_6047().method_7960()) {
            this.method_6122(class_1268.field_5808, BlasterManager.IB94.method_7854());
        }
    }

    @Override
    protected void method_5959() {
        super.method_5959();
        // Added after the base goals at priority 0. HK-51 cannot hack, so no hack goal shares that
        // slot.
        this.field_6201.method_6277(0, new DroidBlasterAttackGoal(this, 1.0D, 16.0F, 12));
    }

    /**
     * Called by DroidBlasterAttackGoal to fire a blaster bolt.
     */
    public void shootAt(class_1309 target) {
        if (!(this.method_37908() instanceof class_3218 world)) return;

        class_1799 weapon = this.method_6047();
        float damage = weapon.method_7909() instanceof BlasterItem
            ? BlasterItem.getDamage(weapon)
            : DEFAULT_DAMAGE;

        class_243 targetPos = target.method_33571();
        // Mode is always KILL and the colour is always fixed, whatever blaster is held. Only the
        // damage comes from the weapon.
        BlastEntity blast = new BlastEntity(world, this, targetPos, damage, DEFAULT_COLOR, ShootMode.KILL.getId());
        world.method_8649(blast);
        world.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
            ModSounds.BLAST, class_3419.field_15254, 0.5F, 1.0F);

        // Make the hand move like the player when the droid shoots.
        this.method_6104(class_1268.field_5808);
    }

    @Override
    public String getDefaultDroidKey() { return "hk51"; }
}
