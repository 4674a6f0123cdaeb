/*
 * Exposes a NamedEntries object's entries as a raw, untyped List.
 */
package net;

import java.util.List;

public class ListUtils {
    public static List unwrapList(NamedEntries namedEntries) {
        return namedEntries.getEntries();
    }
}
