package net;

/** Thrown when progress is to be shown while the client is no longer running. */
public class InvalidLoadStateException extends RuntimeException {
    public InvalidLoadStateException() {
    }
}
