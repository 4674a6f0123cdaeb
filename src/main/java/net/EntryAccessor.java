/*
 * getIndex returns the widget's height, and getLabel forwards directly to the widget.
 */
package net;

public class EntryAccessor {
  public static int getIndex(MenuEntryWidget widget) {
    return widget.getHeight();
  }

  public static String getLabel(MenuEntryWidget widget) {
    return widget.getLabel();
  }
}
