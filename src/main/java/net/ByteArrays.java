package net;

import java.nio.charset.StandardCharsets;

import org.apache.commons.lang3.StringUtils;

/**
 * Static forwarders to commons-lang's StringUtils, and the UTF-8 bytes of (part of) a string.
 */
public class ByteArrays {
    public static boolean isBlank(String text) { return StringUtils.isBlank(text); }
    public static boolean isNotEmpty(CharSequence text) { return StringUtils.isNotEmpty(text); }
    /** The text with runs of white space made one space and none at the ends. */
    public static String decode(String text) { return StringUtils.normalizeSpace(text); }
    /** The UTF-8 bytes of the characters from start, at most up to end. */
    public static byte[] fromString(String text, int start, int end) { return text.substring(start, Math.min(end, text.length())).getBytes(StandardCharsets.UTF_8); }
}
