package net;

import java.util.List;

/**
 * A screen whose buttons are wrapped: it adds them as wrappers and is told of a press through
 * handleMouse. It also offers the text helpers such screens use, working on the screen's font.
 */
public class GuiScreen extends BaseScreen {
    public GuiScreen() {
    }

    /** A button of the usual width under that id. */
    protected ModelPartHolder createButton(int id, int x, int y, String label) {
        return new ModelPartHolder(id, x, y, label);
    }

    protected void addButton(ModelPartHolder button) {
        this.buttonList.add(button.getBox());
    }

    protected void resetButtons() {
        this.buttonList.clear();
    }

    /** A wrapped button was pressed. */
    public void handleMouse(ModelPartHolder button) {
    }

    @Override
    protected void actionPerformed(AbstractWidget button) {
        if (button instanceof ModelWidget) {
            this.handleMouse(((ModelWidget) button).getModel());
        }
    }

    protected String translate(String key) {
        return Translator.translate(key);
    }

    /** The text broken into lines no wider than width. */
    protected List<String> wrapText(String text, int width) {
        return this.fontRenderer.listFormattedStrings(text, width);
    }

    protected int getWidth() {
        return this.width;
    }

    protected int getHeight() {
        return this.height;
    }

    protected int getLineHeight() {
        return this.fontRenderer.fontHeight;
    }

    protected void drawCenteredString(String text, int x, int y, int color) {
        this.drawCenteredString(this.fontRenderer, text, x, y, color);
    }
}
