/*
 * Gives back three strings by position; any implementing class decides where they come from.
 */
package net;

/** Three strings. */
public interface StringTriple {
    String getFirst();
    String getSecond();
    String getThird();
}
