package net;

/** Something with a flag. */
public interface FlaggedEntity {
    boolean isFlagSet();
}
