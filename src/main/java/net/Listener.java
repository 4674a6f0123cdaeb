package net;

/**
 * An event handed to the modules' listeners.
 */
public interface Listener {
}
