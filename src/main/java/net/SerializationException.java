package net;

/** A value could not be written to or read from a configuration node. */
public class SerializationException extends StateException {
    public SerializationException(String message) {
        super(message);
    }

    public SerializationException(Throwable cause) {
        super(cause);
    }
}
