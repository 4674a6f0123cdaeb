package net;

/** An entry with a text value. */
public interface ValueEntry {
    String value();
}
