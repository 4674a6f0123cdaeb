/*
 * Static forwarders onto an ItemFilter keyed by BlockPos and slot numbers, plus a static names
 * array with its getter and setter.
 */
package net;

public class ItemFilterHelper {
  private static String[] names;

  static {
    // names is still null when this runs, so the check fails and the array stays null until
    // setNames is called.
    if (getNames() != null)
      setNames(new String[3]);
  }

  public static boolean contains(ItemFilter filter, BlockPos pos) {
    return filter.contains(pos);
  }

  public static PendingEntry lookup(ItemFilter filter, BlockPos pos) {
    return filter.find(pos);
  }

  public static boolean isValidSlot(ItemFilter filter, int mainSlot) {
    return filter.isAllowed(mainSlot);
  }

  public static void setSlot(ItemFilter filter, BlockPos pos, int mainSlot) {
    filter.track(pos, mainSlot);
  }

  public static PendingEntry getSlot(ItemFilter filter, BlockPos pos) {
    return filter.remove(pos);
  }

  public static void setNames(String[] names) {
    ItemFilterHelper.names = names;
  }

  public static String[] getNames() {
    return names;
  }
}
