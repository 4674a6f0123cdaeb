/*
 * Copies a list into a new, independent ArrayList of the same elements.
 */
package net;

import java.util.ArrayList;
import java.util.List;

public class ListCopies {
    public static <T> List<T> copy(List<T> list) { return new ArrayList<>(list); }
}
