/*
 * Static wrappers that forward to an EntryList; getSize and getCount call two separate methods on
 * the list, size and count.
 */
package net;

import java.util.List;

public class EntryListUtil
{
    public static void addEntry(EntryList list, Sprite sprite) { list.add(sprite); }
    public static void clearEntries(EntryList list) { list.clear(); }
    public static int getSize(EntryList list) { return list.size(); }
    public static int getCount(EntryList list) { return list.count(); }
    public static List getItems(EntryList list) { return list.items(); }
}
