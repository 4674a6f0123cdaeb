package net;

/** Takes two ints. */
public interface IntPairConsumer {
    void accept(int first, int second);
}
