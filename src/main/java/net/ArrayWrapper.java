package net;

/** A wrapped array, as argument providers take it; the code reads no member of it. */
public interface ArrayWrapper {
}
