package net;

import java.util.function.Function;

/** Functions the command code maps its values with. */
public class Functions {
    /** Gives each value's text (String.valueOf). */
    public static Function<Object, String> create() { return String::valueOf; }
}
