package net;

/** A value known by a name, e.g. the value of a block property as it is saved and shown. */
public interface Labeled {
    String getName();
}
