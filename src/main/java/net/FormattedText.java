package net;

/**
 * A chat text built up piece by piece: a root component that plain and styled pieces and other
 * texts are appended to, after an optional leading piece. A styled piece is its text behind the
 * style's formatting code.
 */
public class FormattedText {
    private final ChatComponent root;
    private final TextComponent lead;

    public FormattedText(ChatComponent root, TextComponent lead) {
        this.root = root;
        this.lead = lead;
    }

    public static FormattedText of(String text) {
        return new FormattedText(new TextComponent(text == null ? "" : text), null);
    }

    public static FormattedText of(String text, ChatColor2 style) {
        return new FormattedText(new TextComponent(style == null ? text : style + text), null);
    }

    /** The whole text as one chat component. */
    public static ChatComponent unwrap(FormattedText text) {
        return text.lead == null ? text.root : text.lead.copy().appendSibling(text.root);
    }

    public String getFormattedText() {
        return unwrap(this).getFormattedText();
    }

    public FormattedText appendPlain(String text) {
        this.root.appendText(text);
        return this;
    }

    public FormattedText appendStyled(String text, ChatColor2 style) {
        this.root.appendText(style + text);
        return this;
    }

    public FormattedText appendComponent(FormattedText text) {
        this.root.appendSibling(unwrap(text));
        return this;
    }

    /** The text's plain words behind the style's formatting code. */
    public TextComponent getStyle(ChatColor2 style) {
        return new TextComponent(style + unwrap(this).getUnformattedText());
    }

    /** The text with the given piece in front. */
    public FormattedText setStyle(TextComponent lead) {
        return new FormattedText(this.root, lead);
    }
}
