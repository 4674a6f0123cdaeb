package net;

import java.util.Arrays;

public class Hashing2 {
    /** A hash of the values together, as equal value lists give. */
    public static int hash(Object[] values) { return Arrays.hashCode(values); }
}
