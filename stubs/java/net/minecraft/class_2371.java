// Stand-in for Minecraft 1.20.6 (DefaultedList), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A list that is either fixed-size and filled with a default value, or growable. */
public class class_2371<E> extends AbstractList<E> {
    private final List<E> delegate;
    private final E initialElement;

    protected class_2371(List<E> delegate, E initialElement) {
        this.delegate = delegate;
        this.initialElement = initialElement;
    }

    /** A growable list. */
    public static <E> class_2371<E> of() {
        return new class_2371<>(new ArrayList<>(), null);
    }

    /** A fixed-size list, every element set to defaultValue. */
    @SuppressWarnings("unchecked")
    public static <E> class_2371<E> ofSize(int size, E defaultValue) {
        Object[] values = new Object[size];
        Arrays.fill(values, defaultValue);
        return new class_2371<>((List<E>) Arrays.asList(values), defaultValue);
    }

    @Override
    public E get(int index) {
        return delegate.get(index);
    }

    @Override
    public E set(int index, E element) {
        return delegate.set(index, java.util.Objects.requireNonNull(element));
    }

    @Override
    public void add(int index, E element) {
        delegate.add(index, java.util.Objects.requireNonNull(element));
    }

    @Override
    public E remove(int index) {
        return delegate.remove(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    /** Sets every element back to the default (a growable list is emptied). */
    @Override
    public void clear() {
        if (initialElement == null) {
            delegate.clear();
        } else {
            for (int i = 0; i < size(); i++) set(i, initialElement);
        }
    }
}
