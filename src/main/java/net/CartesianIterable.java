package net;

import java.util.Iterator;

/** Every combination of one element from each input, in order, as arrays of the given type (CartesianUtils.product). */
final class CartesianIterable<T> implements Iterable<T[]> {
    private final Class<T> type;
    private final Iterable<? extends T>[] inputs;

    CartesianIterable(Class<T> type, Iterable<? extends T>[] inputs, IteratorAccessMarker marker) {
        this.type = type;
        this.inputs = inputs;
    }

    @Override
    public Iterator<T[]> iterator() {
        return new CartesianProductIterator<>(this.type, this.inputs, null);
    }
}
