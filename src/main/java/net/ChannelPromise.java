package net;

/**
 * A piece of literal chat text, as the text wrapping and command code build it.
 */
public class ChannelPromise extends TextComponent {
    public ChannelPromise(String text) {
        super(text);
    }
}
