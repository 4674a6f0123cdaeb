package net;

/** The abilities state the translation layer is working with at present. */
public class RuntimeState {
    private static Body current;

    public static Body current() {
        return current;
    }
}
