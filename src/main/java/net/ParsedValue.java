package net;

/** A value read from JSON. */
public interface ParsedValue {

}
