// Stand-in for Minecraft 1.20.6 (ScreenHandlerType), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** Makes the screen handler of one kind from a sync id and the player's inventory. */
public class class_3917<T extends class_1703> {
    private final Factory<T> factory;

    public class_3917(Factory<T> factory, class_7699 requiredFeatures) {
        this.factory = factory;
    }

    public T create(int syncId, class_1661 playerInventory) {
        return factory.create(syncId, playerInventory);
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41187.method_10221(this));
    }

    public interface Factory<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }
}
