package net;

import java.util.List;

public class ListSlicer {
    /** The list without its first count elements (all of it when count is not positive). */
    public static <T> List<T> dropFirst(List<T> list, int count) { return list.subList(Math.max(0, Math.min(count, list.size())), list.size()); }
}
