package net;

import java.util.Random;

/** How many items an offer takes or gives, rolled with the random. */
public interface CountRange {
    int roll(Random random);
}
