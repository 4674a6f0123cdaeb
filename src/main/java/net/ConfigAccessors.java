package net;

import java.util.function.Predicate;

/**
 * Static forwarders onto a text field, as the screens call them.
 */
public class ConfigAccessors {
    public static String getText(TextField field) { return field.getText(); }

    public static void setName(TextField field, String text) { field.setText(text); }

    /** Types text at the cursor, replacing the selection. */
    public static void setLabel(TextField field, String text) { field.writeText(text); }

    public static int getCount(TextField field) { return field.getCursorPosition(); }

    /** Deletes count characters from the cursor (backwards when negative). */
    public static void setOffset(TextField field, int count) { field.deleteChars(count); }

    public static int findIndex(TextField field, int words, int pos, boolean skipSpaces) { return field.getWordPosition(words, pos, skipSpaces); }

    public static void acceptsChar(TextField field, char typedChar, int keyCode) { field.handleKey(typedChar, keyCode); }

    /** Draws the field. */
    public static void flush(TextField field) { field.drawTextBox(); }

    /** Advances the cursor blink counter. */
    public static void reset(TextField field) { field.tick(); }

    public static boolean isReady(TextField field) { return field.isFocused(); }

    public static void setShadow(TextField field, boolean focused) { field.setFocused(focused); }

    public static void setEnabled(TextField field, boolean editable) { field.setEditable(editable); }

    public static void setFilter(TextField field, Predicate<String> validator) { field.setValidator(validator); }

    public static void setRule(TextField field, ConfigRule responder) { field.setResponder(responder); }

    public static void setItalic(TextField field, boolean canLoseFocus) { field.setCanLoseFocus(canLoseFocus); }

    public static void setSize(TextField field, int maxLength) { field.setMaxLength(maxLength); }

    /** Whether the field draws its box behind the text. */
    public static void setVisible(TextField field, boolean drawBackground) { field.setDrawBackground(drawBackground); }
}
