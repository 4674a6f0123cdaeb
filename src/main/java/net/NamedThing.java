package net;

/** Something with a name to show. */
public interface NamedThing {
    String getName();
}
