package net;

/** A plain text component, as the text builders name it. */
public class Identifier extends TextComponent {
    public Identifier(String text) {
        super(text);
    }
}
