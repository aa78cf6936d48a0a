/*
 * Gives the AZ healer droid a variant number, rolled between 1 and 3 on the server at creation,
 * held in the synced data tracker and written to and read from save data under "Variant".
 * Hovering, following and healing all come from HealerDroidEntity.
 */
package fr.torrovio.droid.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_5819;

public class AzDroidEntity extends HealerDroidEntity {

    private static final class_2940<Integer> VARIANT =
        class_2945.method_12791(AzDroidEntity.class, class_2943.field_13327);

    public AzDroidEntity(class_1299<? extends AzDroidEntity> type, class_1937 world) {
        super(type, world);
        // Rolled on the server only. The value is tracked, so clients get it, and saved, so a
        // reload keeps it.
        if (!world.field_9236) this.field_6011.method_12778(VARIANT, class_5819.method_43047().method_39332(1, 3));
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Starting value of 1 is what any instance holds before a roll or a saved value replaces
        // it.
        builder.method_56912(VARIANT, 1);
    }

    public int getVariant() {
        return this.field_6011.method_12789(VARIANT);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("Variant", getVariant());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Runs on an already built entity, so a saved value overwrites the constructor's fresh
        // roll; saves without the key keep the rolled value.
        if (nbt.method_10545("Variant")) this.field_6011.method_12778(VARIANT, nbt.method_10550("Variant"));
    }

    @Override
    public String getDefaultDroidKey() {
        // Same string that ModDroidEntities.byKey maps to the AZ type.
        return "az";
    }
}
