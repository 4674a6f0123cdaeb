package net;

/**
 * A button on a screen: an id the screen reacts to, a position and size, a label, and whether it
 * is shown and can be clicked. The plain button draws the button texture (left and right halves of
 * the row for its state: 0 disabled, 1 normal, 2 hovered) with the label centred on it.
 */
public class AbstractWidget extends GuiDraw {
    public int id;
    public double x;
    public double y;
    public int width;
    public int height;
    public String displayString;
    public boolean enabled = true;
    public boolean visible = true;
    public boolean hovered;
    protected ResourceId texture = GuiDraw.buttonTexture;

    public AbstractWidget(int id, int x, int y, int width, int height, String displayString) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.displayString = displayString;
    }

    public boolean isMouseOver(int mouseX, int mouseY) {
        return mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
    }

    /** 0 when disabled, 2 when the mouse is over it, 1 otherwise. */
    protected int getHoverState(boolean mouseOver) {
        if (!this.enabled) {
            return 0;
        }
        return mouseOver ? 2 : 1;
    }

    public void render(GameClient client, int mouseX, int mouseY) {
        if (!this.visible) {
            return;
        }
        TextureManager2.bindTexture(GameAccessor2.getTimer(client), this.texture);
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        this.hovered = this.isMouseOver(mouseX, mouseY);
        int state = this.getHoverState(this.hovered);
        this.drawTextureRect((int) this.x, (int) this.y, 0, 46 + state * 20, this.width / 2, this.height);
        this.drawTextureRect((int) this.x + this.width / 2, (int) this.y, 200 - this.width / 2, 46 + state * 20, this.width / 2, this.height);
        this.mouseDragged(client, mouseX, mouseY);
        int color = !this.enabled ? 0xA0A0A0 : this.hovered ? 0xFFFFFF : 0xE0E0E0;
        TextRenderer font = FontHolder3.font;
        FontRenderer.drawString(font, this.displayString, this.x + (this.width - FontRenderer.getStringWidth(font, this.displayString)) / 2.0,
                this.y + (this.height - 8) / 2.0, color, true);
    }

    public void render(GuiGraphics graphics, int mouseX, int mouseY) {
        this.render(GameAccessor2.getInstance(), mouseX, mouseY);
    }

    /** Lets a dragging widget (a slider) follow the mouse while drawn. */
    protected void mouseDragged(GameClient client, int mouseX, int mouseY) {
    }

    public void mouseReleased(int mouseX, int mouseY) {
    }

    /** Whether a click at the mouse position hits the enabled, visible button. */
    public boolean mouseClicked(GameClient client, int mouseX, int mouseY) {
        return this.enabled && this.visible && this.isMouseOver(mouseX, mouseY);
    }

    /** Draws what goes over the button, such as a tooltip. */
    public void drawLabel(int mouseX, int mouseY) {
    }

    /** Plays the press effect when the button is clicked. */
    public void applyEffect(GuiContext context) {
    }

    protected void drawTexture(int x, int y, int u, int v, int width, int height) {
        this.drawTextureRect(x, y, u, v, width, height);
    }

    // The forms below are the ones SlotAccessor3 calls.

    public int getIndex() {
        return this.width;
    }

    public void setIndex(int width) {
        this.width = width;
    }

    public boolean isClickable() {
        return this.hovered;
    }

    public boolean isLocationValid(GuiGraphics graphics, int mouseX, int mouseY) {
        return this.mouseClicked(GameAccessor2.getInstance(), mouseX, mouseY);
    }

    public void setLocation(GuiGraphics graphics, int mouseX, int mouseY) {
        this.render(graphics, mouseX, mouseY);
    }

    public void setBounds(int mouseX, int mouseY) {
        this.mouseReleased(mouseX, mouseY);
    }

    public void setCoords(int mouseX, int mouseY) {
        this.drawLabel(mouseX, mouseY);
    }

    public void setLabel(String label) {
        this.displayString = label;
    }

    public void setStack(GuiContext context) {
        this.applyEffect(context);
    }
}
