package net;

import org.apache.commons.lang3.StringUtils;

/** Static forwarder onto the string array helpers. */
public class TextArrays {
    /** The longest start all the strings share. */
    public static String commonPrefix(String[] strings) { return StringUtils.getCommonPrefix(strings); }
}
