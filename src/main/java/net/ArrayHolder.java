/*
 * Wraps an object array together with an owner. It returns the owner as the primary value and
 * itself as the array view, so one object answers both ResourceHolder and ArrayView calls.
 */
package net;

import java.util.Iterator;

import org.checkerframework.checker.nullness.qual.NonNull;

final class ArrayHolder<T extends Owner> implements ResourceHolder<T>, ArrayView {

    ArrayHolder(Object[] values, T owner) {
        // The array is stored as given, not copied, so changes the caller makes to it show through
        // getValues, getElement and size.
        this.values = values;
        this.owner = owner;
    }

    Object[] getValues() {
        return values;
    }

    @NonNull
    @Override
    public T getPrimary() {
        return owner;
    }

    @NonNull
    @Override
    public ArrayView getSecondary() {
        return this;
    }

    @Override
    public Object getElement(int index) {
        // There is no bounds check here, so an index outside 0..size()-1 throws
        // ArrayIndexOutOfBoundsException.
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Object[] toArray() {
        return ArrayUtils2.copyOfObjects(values, values.length);
    }

    @Override
    public @NonNull Iterator<Object> iterator() {
        return ArrayIterators.iteratorOf(values);
    }

    private final Object[] values;
    private final T owner;

}
