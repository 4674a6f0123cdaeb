package net;

import java.util.Collection;

public class CollectionSize {
    public static int of(Collection collection) {
        return collection.size();
    }
}
