package net;

/**
 * Something that gives a value and an index.
 */
public interface ValueSource {
    int getValue();

    int getIndex();
}
