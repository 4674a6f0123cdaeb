package net;

/** Text typed in character by character until it is complete. */
public interface TextBuffer {
    boolean accept(char character, int modifiers);
    void complete();
    String getText();
}
