/*
 * Each method forwards its arguments unchanged to the same-named NameArrays method and returns the
 * resulting array, so ordering and length rules are those of NameArrays.
 */
package net;

public class StringArrayUtils
{
    public static String[] expandNames(ResourceSource state, String begin, String middle, String[] names)
    {
        return NameArrays.expandNames(state, begin, middle, names);
    }

    public static String[] expandNamesWith(ResourceSource state, String[] names1, String[] names2)
    {
        return NameArrays.expandNamesWith(state, names1, names2);
    }

    public static String[] concatPair(String first, String second)
    {
        return NameArrays.concatPair(first, second);
    }

    public static String[] concatArrays(String[] a, String[] b)
    {
        return NameArrays.concatArrays(a, b);
    }
}
