/*
 * Typed contract: a name, the value class, a test of whether a value is accepted, and a text
 * description of a value.
 */
package net;

public interface Registrable<V> {
    String getName();
    boolean accepts(V value);
    Class<V> getType();
    String describe(V value);
}
