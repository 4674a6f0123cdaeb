package net;

import java.util.Random;

/** Hashes four ints into one, with a random source seeded once. */
public abstract class HasherBase {
    private final Random random;
    protected final HashSpec spec;
    public HasherBase(long seed, HashSpec spec) {
        this.random = new Random(seed);
        this.spec = spec;
    }
    protected abstract int hash4(int first, int second, int third, int fourth);
    /** One of the values, picked at random. */
    protected int selectRandom(int[] values) {
        return values[this.random.nextInt(values.length)];
    }
}
