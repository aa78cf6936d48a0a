// Stand-in for Minecraft 1.20.6 (NbtList), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** A list of NBT values of one type (the type of its first element). */
public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> values = new ArrayList<>();

    public class_2499() {
    }

    /** The element type, 0 when empty. */
    public byte getHeldType() {
        return values.isEmpty() ? 0 : values.get(0).method_10711();
    }

    /** The compound at i, or an empty compound when there is none. */
    public class_2487 method_10602(int i) {
        return i >= 0 && i < values.size() && values.get(i) instanceof class_2487 c ? c : new class_2487();
    }

    /** The string at i, or "" when there is none. */
    public String method_10608(int i) {
        return i >= 0 && i < values.size() && values.get(i) instanceof class_2519 s ? s.method_10714() : "";
    }

    @Override
    public class_2520 get(int i) {
        return values.get(i);
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public class_2520 set(int i, class_2520 element) {
        if (values.size() > 1) checkType(element);
        return values.set(i, element);
    }

    @Override
    public void add(int i, class_2520 element) {
        checkType(element);
        values.add(i, element);
    }

    @Override
    public class_2520 remove(int i) {
        return values.remove(i);
    }

    private void checkType(class_2520 element) {
        byte t = getHeldType();
        if (t != 0 && element.method_10711() != t) {
            throw new UnsupportedOperationException("Trying to add tag of type " + element.method_10711() + " to list of " + t);
        }
    }

    @Override
    public byte method_10711() {
        return 9;
    }

    @Override
    public class_2499 method_10707() {
        class_2499 copy = new class_2499();
        for (class_2520 e : values) copy.values.add(e.method_10707());
        return copy;
    }

    @Override
    public String toString() {
        return values.toString().replace(", ", ",");
    }
}
