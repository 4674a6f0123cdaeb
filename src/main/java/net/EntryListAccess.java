/*
 * Static helpers forwarding to EntryListData: read its entries, or drop empty and repeated ones.
 */
package net;

import java.util.List;

public class EntryListAccess {
    public static List<String> getEntries(EntryListData data) {
        return data.getEntries();
    }

    public static void refresh(EntryListData data) {
        data.refresh();
    }
}
