// Stand-in for Minecraft 1.20.6 (PlayerEntity), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.UUID;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

/**
 * A player: a name, an inventory (the main hand is its selected hotbar slot), abilities, item cooldowns, the messages
 * it was sent, and its attack. The stand-in world is at peaceful difficulty, so a hurt player heals a point every
 * second.
 */
public abstract class class_1657 extends class_1309 {
    public static final class_1299<class_1657> TYPE = class_2378.method_10230(class_7923.field_41177, class_2960.method_43902("minecraft", "player"),
            class_1299.class_1300.<class_1657>method_5903((type, world) -> null, class_1311.field_17715)
            .method_17687(0.6F, 1.8F).eyeHeight(1.62F).method_5904().method_5901().method_5905("player"));

    static {
        FabricDefaultAttributeRegistry.register(TYPE, class_1309.method_26827()
                .method_26868(class_5134.field_23721, 1.0).method_26868(class_5134.field_23719, 0.1).add(class_5134.field_23723));
    }

    private final String name;
    private final class_1661 inventory;
    private final class_1656 abilities = new class_1656();
    private final class_1796 itemCooldownManager = new class_1796();
    private final List<Message> messages = new ArrayList<>();
    private int lastAttackedTicks;
    private class_1703 currentScreenHandler;

    protected class_1657(class_1937 world, UUID uuid, String name) {
        super(TYPE, world);
        setUuid(uuid);
        this.name = name;
        this.inventory = new class_1661(this);
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1796 method_7357() {
        return itemCooldownManager;
    }

    public boolean method_7337() {
        return abilities.field_7477;
    }

    @Override
    public class_1799 method_6047() {
        return inventory.field_7547.get(inventory.field_7545);
    }

    @Override
    public class_1799 method_6079() {
        return inventory.offHand.get(0);
    }

    @Override
    protected void setMainHandStack(class_1799 stack) {
        inventory.field_7547.set(inventory.field_7545, stack);
    }

    @Override
    protected void setOffHandStack(class_1799 stack) {
        inventory.offHand.set(0, stack);
    }

    // ---- messages ----

    /** A chat or action-bar message this player was sent; errors are the ones a command sent as such. */
    public record Message(class_2561 text, boolean overlay, boolean error) {
    }

    public void method_7353(class_2561 message, boolean overlay) {
        receiveMessage(message, overlay, false);
    }

    public void receiveMessage(class_2561 message, boolean overlay, boolean error) {
        messages.add(new Message(message, overlay, error));
    }

    /** The messages received since the last call. */
    public List<Message> takeMessages() {
        List<Message> taken = new ArrayList<>(messages);
        messages.clear();
        return taken;
    }

    // ---- items ----

    /** Puts the stack in the inventory; false when it does not fit entirely. */
    public boolean method_7270(class_1799 stack) {
        return inventory.method_7394(stack);
    }

    /** Throws the stack from the eyes along the look direction; null for an empty stack. */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        if (stack.method_7960() || method_37908().field_9236) return null;
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23320() - 0.3, method_23321(), stack);
        item.method_18799(method_5828(1.0F).method_1021(0.3));
        method_37908().method_8649(item);
        return item;
    }

    /** Opening a screen needs the server side of the player. */
    public OptionalInt method_17355(class_3908 factory) {
        return OptionalInt.empty();
    }

    /** The screen handler open now, or null when no screen is open. */
    public class_1703 getCurrentScreenHandler() {
        return currentScreenHandler;
    }

    protected void setCurrentScreenHandler(class_1703 handler) {
        currentScreenHandler = handler;
    }

    /** Closes the open screen handler (it gets method_7595). */
    public void closeHandledScreen() {
        if (currentScreenHandler == null) return;
        class_1703 closed = currentScreenHandler;
        currentScreenHandler = null;
        closed.method_7595(this);
    }

    // ---- damage ----

    @Override
    public boolean method_5679(class_1282 source) {
        return super.method_5679(source) || abilities.invulnerable;
    }

    /** A hit of no damage (after the amount was adjusted) does not count. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_5679(source) || isDead()) return false;
        return amount != 0.0F && super.method_5643(source, amount);
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        return !abilities.allowFlying && super.method_5747(fallDistance, damageMultiplier, damageSource);
    }

    /**
     * Hits the target with the attack damage attribute (held item's modifiers included), scaled by how far the attack
     * cooldown (from the attack speed) has recovered; then the held item reacts to the hit.
     */
    public void attack(class_1297 target) {
        if (!target.method_5732()) return;
        applyHeldItemModifiers();
        float damage = (float) method_45325(class_5134.field_23721);
        float cooldownTicks = (float) (20.0 / method_45325(class_5134.field_23723));
        float progress = Math.max(0.0F, Math.min(1.0F, (lastAttackedTicks + 0.5F) / cooldownTicks));
        damage *= 0.2F + progress * progress * 0.8F;
        lastAttackedTicks = 0;
        if (damage <= 0.0F) return;
        boolean hurt = target.method_5643(method_48923().method_48802(this), damage);
        if (hurt && target instanceof class_1309 living) {
            setAttacking(living);
            class_1799 stack = method_6047();
            if (!stack.method_7960()) stack.method_7909().method_7873(stack, living, this);
        }
    }

    // ---- ticking ----

    @Override
    public void method_5773() {
        lastAttackedTicks++;
        itemCooldownManager.update();
        super.method_5773();
    }

    /** Heals a point every 20 ticks while hurt (peaceful difficulty), then moves. */
    @Override
    public void method_6007() {
        if (method_6032() < method_6063() && field_6012 % 20 == 0) {
            this.method_6025(1.0F);
        }
        setMovementSpeed((float) method_45325(class_5134.field_23719));
        super.method_6007();
    }

    @Override
    protected float method_49484() {
        return abilities.flying ? 0.05F : 0.02F;
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("SelectedItemSlot", inventory.field_7545);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        inventory.field_7545 = nbt.method_10550("SelectedItemSlot");
    }
}
