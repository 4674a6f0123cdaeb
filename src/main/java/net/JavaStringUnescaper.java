/*
 * Delegates to commons-lang3 StringEscapeUtils.unescapeJava, which turns Java escape sequences
 * such as a backslash followed by n into the characters they stand for.
 */
package net;

import org.apache.commons.lang3.StringEscapeUtils;

public class JavaStringUnescaper {
    public static String unescapeJava(String str) {
        return StringEscapeUtils.unescapeJava(str);
    }
}
