package net;

/**
 * A value other classes keep here.
 */
public class RegistrationState {
    /** Set from the start: RegistryListMapping maps its input key to its output key only while it is not 0. */
    private static int value = 1;

    public static int getState() { return value; }
}
