package net;

/** A world could not be saved. */
public class WorldSaveException extends Exception {
    public WorldSaveException(String message) {
        super(message);
    }
}
