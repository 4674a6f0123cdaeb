package net;

import java.util.Random;

/** How many emeralds an offer costs, picked with the random. */
public interface RandomRange {
    int pick(Random random);
}
