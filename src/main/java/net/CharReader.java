package net;

/**
 * Reads a piece of text one character at a time, for SnbtReader.
 */
final class CharReader {
    private final CharSequence source;
    private int position;

    CharReader(CharSequence source) {
        this.source = source;
    }

    public boolean canRead() {
        return this.position < this.source.length();
    }

    /**
     * The next character, left in place; 0 at the end.
     */
    public char peek() {
        return this.peekAhead(0);
    }

    public char peekAhead(int offset) {
        int index = this.position + offset;
        return index < this.source.length() ? this.source.charAt(index) : 0;
    }

    public char read() {
        return this.source.charAt(this.position++);
    }

    public void skip() {
        this.position++;
    }

    public CharReader skipWhitespace() {
        while (this.canRead() && Character.isWhitespace(this.peek())) {
            this.position++;
        }
        return this;
    }

    /**
     * Reads past the given character (after any whitespace), or fails.
     */
    public CharReader expect(char c) throws TemplateParseException {
        this.skipWhitespace();
        if (!this.canRead() || this.peek() != c) {
            throw this.createError("Expected '" + c + "'");
        }
        this.position++;
        return this;
    }

    /**
     * The text up to the terminator, which is read too. A backslash keeps the character after it,
     * the backslash included, so an escaped terminator does not end the text.
     */
    public CharSequence readUntil(char terminator) throws TemplateParseException {
        int start = this.position;
        while (this.canRead()) {
            char c = this.read();
            if (c == '\\' && this.canRead()) {
                this.position++;
            } else if (c == terminator) {
                return this.source.subSequence(start, this.position - 1);
            }
        }
        throw this.createError("Expected '" + terminator + "'");
    }

    public TemplateParseException createError(String message) {
        return new TemplateParseException(message, this.source, this.position);
    }
}
