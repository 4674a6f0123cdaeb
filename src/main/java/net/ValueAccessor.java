package net;

/**
 * Static forwarders to a data list entry under the names the rewriters call them by: its index
 * (also its id and count), its type (also its kind, surface and item) and its value; and to a
 * holder's value.
 */
public class ValueAccessor {
    public static int getId(ListEntry2 entry) { return entry.getId(); }
    public static int getInt(ListEntry2 entry) { return entry.getId(); }
    public static int getIndex(ListEntry2 entry) { return entry.getId(); }
    public static int getCount(ListEntry2 entry) { return entry.getId(); }
    public static void setValue(ListEntry2 entry, int id) { entry.setId(id); }
    public static void setIndex(ListEntry2 entry, int id) { entry.setId(id); }
    public static void setCount(ListEntry2 entry, int id) { entry.setId(id); }
    public static void setDurability(ListEntry2 entry, int id) { entry.setId(id); }
    public static <T> T getType(ListEntry2 entry) { return entry.getType(); }
    public static <T> T getKind(ListEntry2 entry) { return entry.getType(); }
    public static void setSurface(ListEntry2 entry, Object type) { entry.setType(type); }
    public static void setItem(ListEntry2 entry, Object type) { entry.setType(type); }
    public static <T> T getValue(ListEntry2 entry) { return entry.getValue(); }
    public static void setValue(ListEntry2 entry, Object value) { entry.setValue(value); }
    public static <T> T getValue(Holder5<T> holder) { return holder.get(); }
    @SuppressWarnings("unchecked") public static void setValue(Holder5 holder, Object value) { holder.set(value); }
}
