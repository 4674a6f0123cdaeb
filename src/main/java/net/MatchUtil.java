/*
 * Runs regex steps on a Matcher through static calls.
 */
package net;

import java.util.regex.Matcher;

public class MatchUtil {
    /**
     * matches needs the whole input to match, while find moves on to the next match.
     */
    public static boolean matches(Matcher matcher) { return matcher.matches(); }
    public static boolean find(Matcher matcher) { return matcher.find(); }
    /**
     * group throws IllegalStateException unless an earlier match succeeded.
     */
    public static String group(Matcher matcher, int group) { return matcher.group(group); }
}
