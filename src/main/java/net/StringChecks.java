/*
 * Emptiness tests on strings that accept null.
 */
package net;

import com.google.common.base.Strings;

public class StringChecks {
    public static boolean isNullOrEmpty(String text) {
        return Strings.isNullOrEmpty(text);
    }

    /**
     * trim drops only characters up to U+0020, so a tab counts as blank but a non-breaking space
     * does not.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
