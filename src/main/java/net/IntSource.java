package net;

/** Something with an int value. */
public interface IntSource {
    int getIntValue();
}
