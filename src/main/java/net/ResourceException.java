/*
 * Checked exception that carries only a message, so callers must catch it or declare it.
 */
package net;

public class ResourceException extends Exception {

    public ResourceException(String message) {
        super(message);
    }
}
