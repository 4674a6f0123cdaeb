package net;

/**
 * Static pass-throughs to the translator.
 */
public class I18nUtil {
	public static String translate(String key) { return Translator.translate(key); }
}
