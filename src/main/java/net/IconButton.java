/*
 * Draws a 12-by-19 button cut from a sprite sheet and picks the cell from its state. Columns start
 * at 176 and move one button width right when hovered, or two widths when disabled. The compact
 * flag selects the top row, and a non-compact button uses the row one height lower.
 */
package net;

class IconButton extends AbstractWidget {
    private final boolean compact;

    public IconButton(int x, int y, int id, boolean compact) {
        super(x, y, id, 12, 19, "");
        this.compact = compact;
    }

    @Override
    public void render(GameClient ms, int mouseX, int mouseY) {
        if (this.visible) {
            TextureManager2.bindTexture(GameAccessor2.getTimer(ms), IconTextures.getTexture());
            RenderState.color(1.0F, 1.0F, 1.0F, 1.0F);
            // The bounds are half-open, so a mouse exactly at x + width or y + height counts as
            // outside.
            boolean hovered = mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
            int textureX = 0;
            // Disabled wins over hover, so a disabled button never shows the hover cell.
            if (!this.enabled) {
                textureX = textureX + this.width * 2;
            } else if (hovered) {
                textureX = textureX + this.width;
            }

            int textureY = 0;
            if (!this.compact) {
                textureY = textureY + this.height;
            }

            // A disabled, non-compact button reads from u = 176 + 24 = 200 and v = 19.
            this.drawTextureRect((int) this.x, (int) this.y, textureX + 176, textureY, this.width, this.height);
        }

    }
}
