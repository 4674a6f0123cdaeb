package net;

/**
 * Turns a statistic's count into the text shown for it.
 */
public interface StringIndexer {
    String lookup(int value);
}
