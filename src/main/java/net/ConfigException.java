package net;

/** A world could not be saved. */
public class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
    }
}
