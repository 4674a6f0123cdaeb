package net;

/**
 * Writes fields of its own to a packet; the form rewriters cast their creator lambdas to.
 */
@FunctionalInterface
public interface ValueCreator extends Consumer2 {
}
