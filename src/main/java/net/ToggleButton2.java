/*
 * A 22x22 button that first draws a background cell from the current texture at v 219, chosen by
 * its state. It then draws an 18x18 icon from its own texture, inset by 2 pixels. Callers set and
 * read the selected flag.
 */
package net;

class ToggleButton2 extends AbstractWidget {
    private final ResourceId texture;

    private final int u;

    private final int v;

    private boolean selected;

    protected ToggleButton2(int id, int x, int y, ResourceId texture, int u, int v) {
        super(id, x, y, 22, 22, "");
        this.texture = texture;
        this.u = u;
        this.v = v;
    }

    @Override
    public void render(GuiGraphics gui, int mouseX, int mouseY) {
        if (visible) {
            TextureManager2.bind(GameAccessor2.getTimer(gui), TextureCache.getCurrent());
            GlStateManager.color(1f, 1f, 1f, 1f);
            // Hover is recomputed on every render; the right and bottom edges are exclusive.
            hovered = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
            int vOffset = 219;
            int uOffset = 0;
            // State picks the background column with width 22: disabled gives u 44, selected 22,
            // hovered 66, otherwise 0. Disabled takes precedence over selected, and selected over
            // hovered.
            if (!enabled) {
                uOffset += width * 2;
            } else if (selected) {
                uOffset += width;
            } else if (hovered) {
                uOffset += width * 3;
            }
            drawTexture((int) x, (int) y, uOffset, 219, width, height);
            // The icon texture is bound only when it differs from the current one.
            if (!TextureCache.getCurrent().equals(texture))
                TextureManager2.bind(GameAccessor2.getTimer(gui), texture);
            drawTexture((int) x + 2, (int) y + 2, u, v, 18, 18);
        }
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
