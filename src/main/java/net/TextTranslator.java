/*
 * Returns whatever the given TextProvider gives back for the text object.
 */
package net;

public class TextTranslator {
	
	public static String translate(final TextProvider textProvider, final Object text) {
		return textProvider.getText(text);
	}
}
