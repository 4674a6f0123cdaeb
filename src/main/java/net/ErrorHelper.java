/*
 * Static helpers that build an ErrorReport from an exception and set its label and title, plus a
 * shared String array.
 */
package net;

public class ErrorHelper {
  public static ErrorReport wrapError(Exception e) {
    return ErrorReport.create(e);
  }

  public static void setLabel(ErrorReport report, String string) {
    report.setLabel(string);
  }

  public static void setTitle(ErrorReport report, String string) {
    report.setTitle(string);
  }

  private static String[] names;

  static {
    if (getNames() == null) {
      setNames(new String[5]);
    }
  }

  public static void setNames(String[] names) {
    ErrorHelper.names = names;
  }

  public static String[] getNames() {
    return names;
  }
}
