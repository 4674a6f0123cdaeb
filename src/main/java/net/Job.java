package net;

/** Work that holds a count until it is released. */
public interface Job {
    int getCount();
    void release();
}
