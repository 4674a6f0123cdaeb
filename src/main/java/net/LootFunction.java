package net;

import java.util.Random;

/** One entry of a merchant's offer list: it adds its offer, made with the random, to the offers. */
public interface LootFunction {
    void apply(Attachment offers, Random random);
}
