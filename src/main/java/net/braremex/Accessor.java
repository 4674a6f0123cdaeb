package net.braremex;

/** Something with a name, an extent and two parts. */
public interface Accessor {
    String getName();

    Bounds getBounds();

    Part getPrimary();

    Part getSecondary();
}
