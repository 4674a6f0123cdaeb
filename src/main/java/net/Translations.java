/*
 * Static forwarder to Translator.format for a key and its arguments.
 */
package net;

public class Translations {
    public static String format(String key, Object[] args) {
        return Translator.format(key, args);
    }
}
