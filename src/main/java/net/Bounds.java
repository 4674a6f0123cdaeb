package net;

/** A rectangular area that answers whether a point lies in it. */
public interface Bounds {
    boolean contains(int x, int y);

    int getSize();

    int[] getBounds();
}
