package net;

import java.util.ArrayList;
import java.util.List;

/** A copy of rewritten entries as a plain list. */
public class ListCopier {
    public static List<Object> copy(List<?> entries) {
        return new ArrayList<>(entries);
    }
}
