package net;

/** A status line: its text, whether it is flagged, and a count. */
public interface StatusEntry {
    String getText();
    boolean isFlagged();
    int getCount();
}
