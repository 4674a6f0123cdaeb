/*
 * Static wrappers over java.util.regex Pattern methods for compiling, matching, quoting and
 * reading back a pattern, plus a settable String array held in a static field.
 */
package net;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtil {
    public static Matcher matcher(Pattern pattern, CharSequence input) {
        return pattern.matcher(input);
    }

    public static Pattern compile(String regex) {
        return Pattern.compile(regex);
    }

    public static String quote(String literal) {
        return Pattern.quote(literal);
    }

    public static String patternString(Pattern pattern) {
        return pattern.pattern();
    }

    private static String[] cache;

    static {
        // The initializer creates an empty three-slot array only if the field is still null, so
        // getCache returns a non-null array unless setCache(null) is called later.
        if (getCache() == null) {
            setCache(new String[3]);
        }
    }

    public static void setCache(String[] v) {
        cache = (String[]) v;
    }

    public static String[] getCache() {
        return RegexUtil.cache;
    }
}
