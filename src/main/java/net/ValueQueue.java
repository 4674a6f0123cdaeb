package net;

/** A queue of values with a size. */
public interface ValueQueue {
    boolean isReady();
    int getSize();
}
