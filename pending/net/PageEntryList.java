/*
 * A scrolling list, starting 80 pixels from the top and ending 37 above the bottom with 24-pixel
 * rows, that shows the shared entries from ListHolder.getEntries(). Each row draws an item icon
 * inside an 18-pixel frame taken from the icons texture, followed by the entry's name. Clicking a
 * row records its index for highlighting, calls ConnectionCloser.closeSession on the holder, and
 * copies an entry's value into the holder's text field.
 */
package net;

class PageEntryList extends ScrollList {
    public int selectedIndex = -1;

    final ListHolder owner2;

    public PageEntryList(ListHolder listHolder) {
        super(listHolder.client, listHolder.width, listHolder.height, 80, listHolder.height - 37, 24);
        owner2 = listHolder;
    }

    /**
     * The frame starts one pixel in from the row corner and the item one pixel further in, so the
     * item sits just inside the frame's edge; item lighting is switched on only around the item
     * draw.
     */
    private void drawItem(int x, int y, BlockBase block, int damage) {
        drawFrame(x + 1, y + 1);
        GlStateManager.enableItemState();
        ItemLighting.enable();
        DrawHelper3.drawAt(owner2.itemRenderer,
                new ItemStack(block, 1, damage), x + 2, y + 2);
        ItemLighting.disable();
        GlStateManager.disableItemState();
    }

    private void drawFrame(int x, int y) {
        drawBackground2(x, y, 0, 0);
    }

    /**
     * Draws one 18x18 textured quad at (x, y). Texture coordinates are pixels times 1/128, so the
     * sprite at (0, 0) covers u and v from 0 to 0.140625. Vertices are emitted bottom-left,
     * bottom-right, top-right, top-left.
     */
    private void drawBackground2(int x, int y, int textureX, int textureY) {
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        TextureManager2.bindTexture(GameAccessor2.getTimer(owner), Model2.iconsTexture);
        float scale = 0.0078125F;
        int spriteWidth = 18;
        int spriteHeight = 18;
        SharedBuffer tessellator = RenderBackend.getInstance();
        VertexBuilder buffer = RenderBackend.getBuffer(tessellator);
        GlStateHelper2.begin(buffer, 7, RenderConstants2.POSITION_TEX);
        GlStateHelper2.endVertex(GlStateHelper2.tex(GlStateHelper2.pos(buffer, (double) (x + 0), (double) (y + spriteHeight), (double) owner2.zLevel), ((textureX + 0) * scale), ((textureY + spriteHeight) * scale)));
        GlStateHelper2.endVertex(GlStateHelper2.tex(GlStateHelper2.pos(buffer, (double) (x + spriteWidth), (double) (y + spriteHeight), (double) owner2.zLevel), ((textureX + spriteWidth) * scale), ((textureY + spriteHeight) * scale)));
        GlStateHelper2.endVertex(GlStateHelper2.tex(GlStateHelper2.pos(buffer, (double) (x + spriteWidth), (double) (y + 0), (double) owner2.zLevel), ((textureX + spriteWidth) * scale), ((textureY + 0) * scale)));
        GlStateHelper2.endVertex(GlStateHelper2.tex(GlStateHelper2.pos(buffer, (double) (x + 0), (double) (y + 0), (double) owner2.zLevel), ((textureX + 0) * scale), ((textureY + 0) * scale)));
        RenderBackend.draw(tessellator);
    }

    @Override
    protected int getItemCount() {
        return ListUtil2.size(ListHolder.getEntries());
    }

    @Override
    protected void selectItem(int index, boolean flag, int mouseX, int mouseY) {
        selectedIndex = index;
        ConnectionCloser.closeSession(owner2);
        // The value is read through the holder's list selectedIndex, not through the index
        // argument.
        ConfigAccessors.setName(ListHolder.getTextField(owner2), ((StackEntry) ListUtil2.get(ListHolder.getEntries(),
                ListHolder.getList(owner2).selectedIndex)).value);
    }

    @Override
    protected boolean isItemHighlighted(int index) {
        return index == selectedIndex;
    }

    @Override
    protected void prepareRender() {
    }

    @Override
    protected void drawEntry(int index, int x, int y, int height, int mouseX, int mouseY) {
        StackEntry entry = (StackEntry) ListUtil2.get(ListHolder.getEntries(), index);
        drawItem(x, y, entry.block, entry.meta);
        ChatRenderer.drawString(owner2.fontRenderer,
                entry.name, x + 18 + 5, y + 6, 16777215);
    }
}
