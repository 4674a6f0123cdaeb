/*
 * Static pass-throughs over three list types, TagList, NbtList and java.util.List, chosen by
 * overload on the argument type. None adds checks, so index errors and element rules come from the
 * underlying list. A shared String array is also kept here.
 */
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

  /**
   * A java.util.List throws IndexOutOfBoundsException for an index below zero or at or beyond its
   * size.
   */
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

  public static void appendTag(NbtList list, Tag2 tag) {
    list.appendTag(tag);
  }

  public static int tagCount(NbtList list) {
    return list.tagCount();
  }

  public static NbtCompound getCompoundAt(NbtList list, int i) {
    return list.getCompoundTagAt(i);
  }

  public static <T> java.util.List<T> newList() {
    return ListFactory.newList();
  }

  public static void add(java.util.List list, Object entry) {
    list.add(entry);
  }

  /**
   * Gives the same result as tagCount, since both call NbtList.tagCount.
   */
  public static int getItemCount(NbtList list) {
    return list.tagCount();
  }

  public static <T> void addElement(java.util.List<T> list, T element) {
    list.add(element);
  }

  /**
   * If the given array is large enough it is filled and returned, with a null after the last
   * element when space remains; otherwise a new array of the same runtime type is made.
   */
  public static <T> T[] toArray(java.util.List<T> list, T[] array) {
    return list.toArray(array);
  }

  public static <T> java.util.Iterator<T> iterator(java.util.List<T> list) {
    return list.iterator();
  }

  public static int size(java.util.List<?> list) {
    return list.size();
  }
}
