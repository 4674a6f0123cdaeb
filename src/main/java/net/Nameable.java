package net;

/** Something with a name that may be valid. */
public interface Nameable {
    boolean isValid();
    String getName();
}
