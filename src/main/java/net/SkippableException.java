package net;

/**
 * A codec failure that only stops the one packet: the connection goes on and nothing is
 * reported.
 */
public interface SkippableException {
}
