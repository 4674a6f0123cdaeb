package net;

import java.util.Iterator;

import org.checkerframework.checker.nullness.qual.NonNull;

/** The values a holder holds, by index (ArrayHolder). */
public interface ArrayView extends HolderMeta, Iterable<Object> {
    Object getElement(int index);

    int size();

    Object[] toArray();

    @Override
    @NonNull
    Iterator<Object> iterator();
}
