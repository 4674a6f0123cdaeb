package net;

/**
 * A button: a rectangle with a label, drawn from the button texture in its normal, hovered or
 * disabled look, that reports a click inside it while it is active and visible.
 */
public class AbstractSlot extends AbstractWidget {
    public static final ResourceId texture = GuiDraw.buttonTexture;
    public String message;
    public boolean active = true;

    public AbstractSlot(int id, int x, int y, String message) {
        this(id, x, y, 200, 20, message);
    }

    public AbstractSlot(int id, int x, int y, int width, int height, String message) {
        super(id, x, y, width, height, message);
        this.message = message;
    }

    /** The width of the button. */
    public int getValue() {
        return this.width;
    }

    /** 0 when disabled, 2 when hovered, 1 otherwise: the row of the button texture to draw. */
    public int measure(boolean hovered) {
        if (!this.active) {
            return 0;
        }
        return hovered ? 2 : 1;
    }

    public void render(Canvas2 client, int mouseX, int mouseY) {
        if (!this.visible) {
            return;
        }
        TextureManager2.bind(GameAccessor2.getTimer(client), texture);
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        this.hovered = mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
        int state = this.measure(this.hovered);
        GlStateManager.enableBlend();
        GlStateManager.blendFunc(770, 771);
        this.drawTexture((int) this.x, (int) this.y, 0, 46 + state * 20, this.width / 2, this.height);
        this.drawTexture((int) this.x + this.width / 2, (int) this.y, 200 - this.width / 2, 46 + state * 20, this.width / 2, this.height);
        this.draw(client, mouseX, mouseY);
        int color = !this.active ? 0xA0A0A0 : this.hovered ? 0xFFFFFF : 0xE0E0E0;
        this.drawCenteredString(client.fontRenderer, this.message, (int) this.x + this.width / 2, (int) this.y + (this.height - 8) / 2, color);
    }

    public void drawAt(Canvas2 client, int mouseX, int mouseY) {
        this.render(client, mouseX, mouseY);
    }

    /** Called while the button is drawn, so a dragging button (a slider) follows the mouse. */
    public void draw(Canvas2 client, int mouseX, int mouseY) {
    }

    /** Called when the mouse is let go over the button. */
    public void handleMove(int mouseX, int mouseY) {
    }

    /** Whether a click at the point hits the button while it is active and visible. */
    public boolean handleClick(Canvas2 client, int mouseX, int mouseY) {
        return this.active && this.visible && mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
    }

    // The screens hold their buttons as AbstractWidgets: drawing, clicks and releases reach this
    // button's own forms.

    @Override
    public void render(GameClient client, int mouseX, int mouseY) {
        this.render((Canvas2) client, mouseX, mouseY);
    }

    @Override
    public boolean mouseClicked(GameClient client, int mouseX, int mouseY) {
        return this.handleClick(client, mouseX, mouseY);
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY) {
        this.handleMove(mouseX, mouseY);
    }

    public void drawTexture(int x, int y, int u, int v, int width, int height) {
        this.drawTextureRect(x, y, u, v, width, height);
    }

    public void setBounds(int x, int y, int width, int height, int u, int v) {
        this.drawTextureRect(x, y, u, v, width, height);
    }
}
