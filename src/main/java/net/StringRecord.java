/*
 * Read access to three strings, got back by their position.
 */
package net;

/** Three strings. */
public interface StringRecord {
    String getFirst();
    String getSecond();
    String getThird();
}
