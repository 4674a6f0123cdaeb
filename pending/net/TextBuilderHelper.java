/*
 * Static helpers that each forward one call to a TextField2; reset forwards to drawTextBox, and
 * insertChar returns the field's own boolean result for the character and position given.
 */
package net;

public class TextBuilderHelper {
  public static void reset(TextField2 builder) {
    builder.drawTextBox();
  }

  public static String getText(TextField2 builder) {
    return builder.getText();
  }

  public static boolean isEmpty(TextField2 builder) {
    return builder.isEmpty();
  }

  public static void append(TextField2 builder, String text) {
    builder.append(text);
  }

  public static void setFlag(TextField2 builder, boolean flag) {
    builder.setFlag(flag);
  }

  public static boolean insertChar(TextField2 builder, char ch, int pos) {
    return builder.insertChar(ch, pos);
  }
}
