package net;

/** A choice of a weighted pick: it gives a value and counts as many entries as its weight. */
public interface CountedSupplier<T> {
    int count();

    T get();
}
