package net.braremex;

/** The server refused a request. */
public class UnionException extends RuntimeException {
    public UnionException(String message) {
        super(message);
    }
}
