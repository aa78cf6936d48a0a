// Stand-in for Minecraft 1.20.6 (Item), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** An item: its max stack count, the components every new stack starts with, and what using it does. */
public class class_1792 implements class_1935 {
    private final int maxCount;
    private final Map<class_9331<?>, Object> components;

    public class_1792(class_1792.class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.components = Collections.unmodifiableMap(new LinkedHashMap<>(settings.components));
    }

    /** Right-click in the air; passes with the held stack by default. */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    /** Right-click on a block; passes by default. */
    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    /** After the holder hit target with this stack; true when the item reacted. */
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return false;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public int getMaxCount() {
        return maxCount;
    }

    /** The components each new stack of this item starts with. */
    public Map<class_9331<?>, Object> getComponents() {
        return components;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }

    public static class class_1793 {
        private int maxCount = 64;
        private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

        public class_1793() {
        }

        public class_1792.class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public <T> class_1792.class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public class_1792.class_1793 method_57348(class_9285 modifiers) {
            return method_57349(class_9334.ATTRIBUTE_MODIFIERS, modifiers);
        }
    }

    /** What a tooltip is built with (Item.TooltipContext); the stand-in has only the default one. */
    public interface class_9635 {
        class_9635 field_51353 = new class_9635() { };
    }
}
