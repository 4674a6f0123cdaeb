package net;

import java.util.Collection;
import java.util.Set;

public class CollectionUtil {
    public static boolean addAll(Set set, Collection elements) { return set.addAll(elements); }
    public static boolean addEntry(Set set, Object element) { return set.add(element); }
}
