package fr.torrovio.droid.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_5819;

public class AzDroidEntity extends HealerDroidEntity {

    private int variant;

    public AzDroidEntity(class_1299<? extends AzDroidEntity> type, class_1937 world) {
        super(type, world);
        // Not tracked and not saved, so every construction, including a reload or the client copy,
        // rolls a new value.
        this.variant = class_5819.method_43047().method_39332(1, 3);
    }

    public int getVariant() {
        return this.variant;
    }

    @Override
    public String getDefaultDroidKey() {
        return "az";
    }
}
