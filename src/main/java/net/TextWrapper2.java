/*
 * Listener that holds one string given at construction and returns it from getText; the field is
 * package-private and not final, so code in net can replace it.
 */
package net;

public class TextWrapper2 implements Listener {
    String text;

    public TextWrapper2(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
