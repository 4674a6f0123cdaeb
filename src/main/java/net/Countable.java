package net;

/** Something with a count. */
public interface Countable {
    int count();
    int getCount();
}
