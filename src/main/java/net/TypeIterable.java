package net;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** The items of a MultiTypeSet that are of one type, as the set keeps them under that type. */
class TypeIterable<S> implements Iterable<S> {
    private final MultiTypeSet<?> set;
    private final Class<S> type;

    TypeIterable(MultiTypeSet<?> set, Class<S> type) {
        this.set = set;
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<S> iterator() {
        List<S> list = (List<S>) MultiTypeSet.getItemsByType(this.set).get(this.set.resolveType(this.type));
        return list == null ? Collections.emptyIterator() : Collections.unmodifiableList(list).iterator();
    }
}
