package net;

/** Holds an int array. */
public interface IntArrayHolder {
    int[] getIntArray();
}
