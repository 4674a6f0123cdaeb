/*
 * Checks whether a Matcher's whole input matches its pattern.
 */
package net;

import java.util.regex.Matcher;

public class MatcherUtil {
    public static boolean matches(Matcher matcher) { return matcher.matches(); }
}
