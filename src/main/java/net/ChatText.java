package net;

/** A plain text chat component. */
public class ChatText extends TextComponent {
    public ChatText(String text) {
        super(text);
    }
}
