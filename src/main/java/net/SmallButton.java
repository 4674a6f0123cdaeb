/*
 * Draws a 23-by-13 button from a sprite sheet, at row 192 when flipped and row 205 otherwise.
 * While the mouse is over it, the column shifts 23 pixels right. The enabled state is not checked.
 */
package net;

class SmallButton extends AbstractWidget {
    private final boolean flipped;

    public SmallButton(int x, int y, int id, boolean flipped) {
        super(x, y, id, 23, 13, "");
        this.flipped = flipped;
    }

    @Override
    public void render(GameClient ms, int mouseX, int mouseY) {
        if (this.visible) {
            boolean hovered = mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
            byte b = 0;
            if (hovered) {
                b += 23;
            }

            RenderState.color(1.0F, 1.0F, 1.0F, 1.0F);
            TextureManager2.bindTexture(GameAccessor2.getTimer(ms), ButtonTextures.getTexture());
            int textureY = 192;
            if (!this.flipped) {
                textureY += 13;
            }

            // A hovered, non-flipped button reads from u = 23 and v = 205.
            this.drawTextureRect((int) this.x, (int) this.y, b, textureY, 23, 13);
        }

    }
}
