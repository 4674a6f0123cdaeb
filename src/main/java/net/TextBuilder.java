/*
 * Fluent builder that assembles formatted text as a list of segments under a root Identifier. text
 * starts a new segment after appending the previous one with its Style. The style methods mutate
 * only the current segment's Style, so they must follow the text call they should affect. build
 * appends the last segment and wraps the root in a FormattedText.
 */
package net;

public class TextBuilder {
    private static final String prefixText = "".intern();
    /**
     * Assigned in the static block at the end of the class, which runs at class initialisation
     * before any instance exists.
     */
    private static final ChatColor2 defaultColor;
    private final Identifier root;
    private boolean prefixed;
    private Style styles;
    private Identifier current;

    public TextBuilder(boolean includePrefix, boolean prefixed) {
        String[] tokens = Animator.getTokens();
        this.root = new Identifier("");
        this.prefixed = false;
        this.styles = new Style();
        this.current = new Identifier("");

        // The prefix segment and the prefixed flag only take effect when Animator.getTokens
        // returns null; otherwise this constructor behaves like the no-argument one.
        if (tokens == null) {
            if (includePrefix) {
                // The prefix comes from a nested builder whose text starts with AQUA formatting
                // and whose segment colour is RED; it becomes the first child of root.
                ViewAccessors.append(this.root, FormattedText.unwrap(new TextBuilder(false, false)
                        .text(StringBuilders.appendText(StringBuilders.appendFormatting(new StringBuilder(), ChatColor2.AQUA), prefixText).toString())
                        .color(ChatColor2.RED)
                        .build()));
            }

            this.prefixed = prefixed;
        }
    }

    public TextBuilder() {
        this.root = new Identifier("");
        this.prefixed = false;
        this.styles = new Style();
        this.current = new Identifier("");
    }

    public TextBuilder text(String text) {
        flush();

        this.current = new Identifier(text);

        // A fresh Style per segment keeps the previous segment's formatting from carrying over.
        this.styles = new Style();

        // In prefixed mode, each new segment gets defaultColor before any styling the caller adds.
        if (Animator.getTokens() == null &&
                this.prefixed) {
            color(defaultColor);
        }

        return this;
    }

    public TextBuilder color(ChatColor2 format) {
        BufferHelper.withFormat(this.styles, format);
        return this;
    }

    public TextBuilder bold() {
        BufferHelper.withVisible(this.styles, Boolean.valueOf(true));
        return this;
    }

    public TextBuilder italic() {
        BufferHelper.withToggle(this.styles, Boolean.valueOf(true));
        return this;
    }

    public TextBuilder underlined() {
        BufferHelper.withActive(this.styles, Boolean.valueOf(true));
        return this;
    }

    public TextBuilder strikethrough() {
        BufferHelper.withLocked(this.styles, Boolean.valueOf(true));
        return this;
    }

    public FormattedText build() {
        // Without this flush, the segment started by the last text call would never reach root.
        flush();
        return new FormattedText(this.root, null);
    }

    private void flush() {
        ViewAccessors.append(this.root, ViewAccessors.resolveByOption(this.current, this.styles));
    }

    static {
        defaultColor = ChatColor2.WHITE;
    }
}
