package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * TextWrapper breaks a chat message into lines: every piece of the message, its siblings as well as
 * its head, ends up on the lines. (The chat calls the same wrapping with the game's own font, which
 * cannot load here; this uses the form that takes a TextRenderer.)
 */
class ChatLineWrapTest {
    /** Every character 1 wide. */
    static final class OneWide implements TextRenderer {
        @Override public float drawString(CharSequence text, double x, double y, int color, boolean dropShadow) { return 0; }
        @Override public String trimToWidth(CharSequence text, int maxWidth, boolean fromLeft) {
            return text.toString().substring(0, Math.min(text.length(), Math.max(maxWidth, 0)));
        }
        @Override public int getStringWidth(CharSequence text) { return text.length(); }
        @Override public float getCharWidth(char c) { return 1; }
        @Override public String getFontName() { return "one"; }
        @Override public int getFontSize() { return 2; }
        @Override public boolean isBold() { return false; }
        @Override public boolean isUnicode() { return false; }
    }

    static String text(List<ChatComponent> lines) {
        StringBuilder out = new StringBuilder();
        for (ChatComponent line : lines) {
            out.append('[').append(line.getUnformattedText()).append(']');
        }
        return out.toString();
    }

    @Test
    void siblingsAreWrappedToo() {
        TextComponent message = new TextComponent("<ann> ");
        message.appendSibling(new TextComponent("good morning"));
        message.appendSibling(new TextComponent(" all"));

        assertEquals("[<ann> good morning all]", text(TextWrapper.wrapText(message, 40, new OneWide(), false, true)));
        assertEquals("[<ann> good][ morning all]", text(TextWrapper.wrapText(message, 12, new OneWide(), false, true)));
    }
}
