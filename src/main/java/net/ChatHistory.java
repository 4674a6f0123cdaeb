package net;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat of the heads-up display: the lines received (newest first) and the lines the player
 * sent. It shows as many lines, one font height each, as fit above the place InGameHud draws it
 * (48 above the bottom of the screen), across the screen's width, scrolled back by scroll; the
 * repo gives no time for lines to fade.
 */
public class ChatHistory {
    private static final int LINE_HEIGHT = 9;
    /** How far above the bottom of the screen InGameHud draws the chat. */
    private static final int BOTTOM = 48;
    /** What the chat screen (SignEditorScreen) takes off the mouse's y, in display pixels, before it asks for a piece. */
    private static final int ASKED_BELOW = 15;

    private static final class Line {
        final ChatComponent text;
        final int createdAt;
        final int id;

        Line(ChatComponent text, int createdAt, int id) {
            this.text = text;
            this.createdAt = createdAt;
            this.id = id;
        }
    }

    private final GuiGraphics client;
    private final List<Line> lines = new ArrayList<>();
    private final List<String> sentMessages = new ArrayList<>();
    private int scrollPos;
    private int ticks;

    public ChatHistory(GuiGraphics client) {
        this.client = client;
    }

    public List<String> getSentMessages() {
        return this.sentMessages;
    }

    private boolean isOpen() {
        return this.client.currentScreen != null;
    }

    /** How many lines the chat shows at once. */
    public int getLineCount() {
        return lineCount(new ScaledDisplay(this.client));
    }

    private static int lineCount(ScaledDisplay scaled) {
        return (scaled.getHeight() - BOTTOM) / LINE_HEIGHT;
    }

    /** How wide a line of text may be: the screen less the chat's margins. */
    private static int textWidth(ScaledDisplay scaled) {
        return scaled.getWidth() - 4;
    }

    public void print(ChatComponent text) {
        this.print(text, 0);
    }

    /**
     * Adds a message, broken by TextWrapper into lines as wide as the chat; a non-zero id replaces
     * the earlier lines of that id.
     */
    public void print(ChatComponent text, int id) {
        if (id != 0) {
            this.lines.removeIf(line -> line.id == id);
        }
        for (ChatComponent part : TextWrapper.wrapText(text, textWidth(new ScaledDisplay(this.client)), this.client.fontRenderer, false, false)) {
            this.lines.add(0, new Line(part, this.ticks, id));
            if (this.scrollPos > 0) {
                this.scroll(1);
            }
        }
    }

    public void scroll(int amount) {
        this.scrollPos += amount;
        int max = this.lines.size() - this.getLineCount();
        if (this.scrollPos > max) {
            this.scrollPos = max;
        }
        if (this.scrollPos < 0) {
            this.scrollPos = 0;
        }
    }

    public void resetScroll() {
        this.scrollPos = 0;
    }

    /**
     * The piece of the line at the mouse position, or null; the position comes as the mouse gives it
     * (display pixels, counted up from the bottom of the window), less the chat screen's ASKED_BELOW on y.
     */
    public ChatComponent getComponentAt(int mouseX, int mouseY) {
        if (!this.isOpen()) {
            return null;
        }
        ScaledDisplay scaled = new ScaledDisplay(this.client);
        int x = mouseX / scaled.getScale() - 2;
        int y = (mouseY + ASKED_BELOW) / scaled.getScale() - BOTTOM;
        if (x < 0 || y < 0 || x > textWidth(scaled)) {
            return null;
        }
        int index = y / LINE_HEIGHT + this.scrollPos;
        if (y / LINE_HEIGHT >= lineCount(scaled) || index >= this.lines.size()) {
            return null;
        }
        int right = 0;
        for (ChatComponent part : this.lines.get(index).text.getSiblings()) {
            // measured as the line is drawn: each piece after its style's codes
            right += ChatRenderer.getWidth(this.client.fontRenderer, part.getFormattedText());
            if (right > x) {
                return part;
            }
        }
        return null;
    }

    /** Draws the visible lines, bottom up from the current origin; ticks is the display's tick count. */
    public void draw(int ticks) {
        this.ticks = ticks;
        TextRenderer2 font = this.client.fontRenderer;
        ScaledDisplay scaled = new ScaledDisplay(this.client);
        int count = lineCount(scaled);
        int alpha = 255;
        for (int shown = 0, i = this.scrollPos; i < this.lines.size() && shown < count; ++i, ++shown) {
            Line line = this.lines.get(i);
            int y = -shown * LINE_HEIGHT;
            GuiDraw.drawRect(0, y - LINE_HEIGHT, scaled.getWidth(), y, alpha / 2 << 24);
            GlStateManager.enableBlend();
            ChatRenderer.drawStringWithShadow(font, line.text.getFormattedText(), 2.0F, (float) (y - 8), 0xFFFFFF + (alpha << 24));
            GlStateManager.disableAlpha();
            GlStateManager.disableBlend();
        }
    }
}
