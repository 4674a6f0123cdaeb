/*
 * asList gives a fixed-size view backed by the array, while toList copies it into a growable
 * ArrayList.
 */
package net;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArrayHelper {
    public static <T> List<T> asList(T[] values) {
        return Arrays.asList(values);
    }
    public static <T> List<T> toList(T[] values) {
        return new ArrayList<>(Arrays.asList(values));
    }
}
