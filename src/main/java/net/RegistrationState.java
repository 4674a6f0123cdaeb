package net;

/**
 * A value other classes keep here.
 */
public class RegistrationState {
    private static int value;

    public static int getState() { return value; }
}
