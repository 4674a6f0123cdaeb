package net;

/** A constant known by a key. */
public interface NamedEnum {
}
