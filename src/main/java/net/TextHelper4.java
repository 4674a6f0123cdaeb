/*
 * Returns the text held by a TextWrapper2.
 */
package net;

public class TextHelper4
{
    public static String toText(final TextWrapper2 textWrapper2) {
        return textWrapper2.getText();
    }
}
