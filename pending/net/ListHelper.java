package net;

public class ListHelper {
  public static void addItem(TagList list, Tag2 tag) {
    list.add(tag);
  }

  public static int getItemCount(TagList list) {
    return list.getItemCount();
  }

  public static NbtCompound getEntry(TagList list, int i) {
    return list.getCompound(i);
  }

  public static String getLabel(TagList list, int i) {
    return list.getString(i);
  }

  public static Tag2 getLast(TagList list) {
    return list.getLast();
  }

  public static Tag2 getItemAt(TagList list, int i) {
    return list.get(i);
  }

  public static void setItemAt(TagList list, int i, Tag2 tag) {
    list.set(i, tag);
  }

  public static float getWeight(TagList list, int i) {
    return list.getFloat(i);
  }

  public static int size(TagList list) {
    return list.size();
  }

  public static int[] getIndices(TagList list, int i) {
    return list.getIntArray(i);
  }

  public static double getScore(TagList list, int i) {
    return list.getDouble(i);
  }

  public static boolean isEmpty(TagList list) {
    return list.isEmpty();
  }

  public static boolean isEmpty(java.util.List<?> list) {
    return list.isEmpty();
  }

  public static <T> T get(java.util.List<T> list, int i) {
    return list.get(i);
  }

  public static Tag2 getChild(TagList list, int i) {
    return list.getChild(i);
  }

  private static String[] names;

  static {
    if (getNames() == null) {
      setNames(new String[5]);
    }
  }

  public static void setNames(String[] names) {
    ListHelper.names = names;
  }

  public static String[] getNames() {
    return names;
  }
}
