package net;

/** A chat component of plain text. */
public class LiteralText extends TextComponent {
    public LiteralText(String text) {
        super(text);
    }
}
