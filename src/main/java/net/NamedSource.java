package net;

/** Something with a name. */
public interface NamedSource {
    String getName();
}
