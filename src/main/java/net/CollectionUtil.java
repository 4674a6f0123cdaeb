package net;

import java.util.Collection;
import java.util.Set;

public class CollectionUtil {
    /** Takes the elements out of the set: RenderChunk keeps the block entities that came and those that went. */
    public static boolean addAll(Set set, Collection elements) { return set.removeAll(elements); }
    public static boolean addEntry(Set set, Object element) { return set.add(element); }
}
