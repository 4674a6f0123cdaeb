/*
 * Turns a value of type T into its display string.
 */
package net;

public interface TextProvider<T> {
    String getText(T value);
}
