/*
 * Returns the held int, or fallback when the OptionalInt is empty.
 */
package net;

import java.util.OptionalInt;

public class OptionalIntHelper
{
    public static int getOrDefault(OptionalInt optional, int fallback) { return optional.orElse(fallback); }
}
