/*
 * List view whose items, selection, highlighting, entry drawing, content height and scrollbar x
 * all come from a PixelBufferAlt through ScrollStateAccess. render records the mouse, clamps
 * scrolling, draws the header and entries, covers the areas outside the list, then draws a track,
 * a thumb and a highlight as quads before restoring GL state.
 */
package net;

public class ScrollBar extends ScrollList {
    private final PixelBufferAlt scrollState;

    public ScrollBar(PixelBufferAlt scrollState, int left, int top, int width, int height, int slotHeight) {
        super(GameAccessor2.getInstance(), left, top, width, height, slotHeight);
        this.scrollState = scrollState;
    }

    @Override
    protected int getItemCount() {
        return ScrollStateAccess.getItemCount(scrollState);
    }

    @Override
    protected void selectItem(int index, boolean doubleClick, int mouseX, int mouseY) {
        ScrollStateAccess.selectItem(scrollState, index, doubleClick, mouseX, mouseY);
    }

    @Override
    protected boolean isItemHighlighted(int index) {
        return ScrollStateAccess.isItemHighlighted(scrollState, index);
    }

    @Override
    protected void prepareRender() {
        ScrollStateAccess.prepareRender(scrollState);
    }

    @Override
    protected void drawEntry(int index, int x, int y, int slotHeight, int mouseX, int mouseY) {
        ScrollStateAccess.drawEntry(scrollState, index, x, y, slotHeight, mouseX, mouseY);
    }

    public int getViewWidth() {
        return this.width;
    }

    public int getViewHeight() {
        // Returns the mouse y recorded by the last active render, just as getScrollPosition
        // returns the mouse x.
        return this.mouseY;
    }

    public int getScrollPosition() {
        return this.mouseX;
    }

    @Override
    protected int getContentHeight() {
        return ScrollStateAccess.getContentHeight(scrollState);
    }

    @Override
    protected int getScrollbarX() {
        return ScrollStateAccess.getScrollbarX(scrollState);
    }

    @Override
    public void handleMouseInput() {
        super.handleMouseInput();
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        if (this.active) {
            this.mouseX = mouseX;
            this.mouseY = mouseY;
            this.prepareRender();
            int barLeft = this.getScrollbarX();
            // The scrollbar is a fixed 6 pixels wide, starting at the x supplied by the scroll
            // state.
            int barRight = barLeft + 6;
            // Clamped before scrollOffset feeds listTop and the thumb position.
            this.clampScroll();
            GlStateManager.disableLighting();
            GlStateManager.disableFog();
            SharedBuffer buffer = RenderBackend.getBuffer();
            VertexBuilder builder = RenderBackend.getBuilder(buffer);
            // Centers entries in the widget: left 0, width 200 and entry width 180 give 12.
            int listLeft = left + width / 2 - this.getEntryWidth() / 2 + 2;
            // Content moves up by the scroll offset: top 32 with offset 40 starts the entries at
            // -4.
            int listTop = top + 4 - (int)scrollOffset;
            if (hasHeader) {
                this.drawHeader(listLeft, listTop, buffer);
            }

            this.renderEntries(listLeft, listTop, mouseX, mouseY);
            GlStateManager.disableDepth();
            int padding = 4;
            // Drawn after the entries with depth testing off, so the bands above top and below
            // bottom paint over entries scrolled past the list edges.
            this.drawBackground(0, top, 255, 255);
            this.drawBackground(bottom, height, 255, 255);
            GlStateManager.enableBlend();
            // Standard alpha blending for color (GL source alpha and one minus source alpha) that
            // keeps destination alpha; 7425 below is GL smooth shading.
            GlStateManager.blendFuncSeparate(770, 771, 0, 1);
            GlStateManager.disableAlpha();
            GlStateManager.shadeModel(7425);
            GlStateManager.disableTexture2D();
            int maxScroll = this.getMaxScroll();
            // Skipping the bar when nothing can scroll also keeps the thumb-position division
            // below from dividing by zero.
            if (maxScroll > 0) {
                // Thumb height scales with the visible share of content: a 160-pixel view over 400
                // of content gives 64, which is then clamped to between 32 and the view height
                // less 8.
                int barHeight = (bottom - top) * (bottom - top) / this.getContentHeight();
                barHeight = MathHelper3.clamp(barHeight, 32, bottom - top - 8);
                // Maps the offset onto the free track: offset 120 of a maximum 240, with view 160
                // and thumb 64, puts the thumb 48 below top.
                int barTop = (int)scrollOffset * (bottom - top - barHeight) / maxScroll + top;
                if (barTop < top) {
                    barTop = top;
                }

                // Track
                BufferOps.begin(builder, 7, RenderConstants2.POSITION_TEX_COLOR);
                // Mode 7 is GL quads; the corners of each quad run bottom-left, bottom-right,
                // top-right, top-left, with matching texture coordinates.
                BufferOps.endVertex(BufferOps.color(BufferOps.tex(BufferOps.pos(builder, barLeft, bottom, 0.0), 0.0, 1.0), 0, 0, 0, 255));
                BufferOps.endVertex(BufferOps.color(BufferOps.tex(BufferOps.pos(builder, barRight, bottom, 0.0), 1.0, 1.0), 0, 0, 0, 255));
                BufferOps.endVertex(BufferOps.color(BufferOps.tex(BufferOps.pos(builder, barRight, top, 0.0), 1.0, 0.0), 0, 0, 0, 255));
                BufferOps.endVertex(BufferOps.color(BufferOps.tex(BufferOps.pos(builder, barLeft, top, 0.0), 0.0, 0.0), 0, 0, 0, 255));
                RenderBackend.draw(buffer);
                // Thumb
                BufferOps.begin(builder, 7, RenderConstants2.POSITION_TEX_COLOR);
                BufferOps.endVertex(BufferOps.color(BufferOps.tex(BufferOps.pos(builder, barLeft, barTop + barHeight, 0.0), 0.0, 1.0), 128, 128, 128, 255));
                BufferOps.endVertex(BufferOps.color(BufferOps.tex(BufferOps.pos(builder, barRight, barTop + barHeight, 0.0), 1.0, 1.0), 128, 128, 128, 255));
                BufferOps.endVertex(BufferOps.color(BufferOps.tex(BufferOps.pos(builder, barRight, barTop, 0.0), 1.0, 0.0), 128, 128, 128, 255));
                BufferOps.endVertex(BufferOps.color(BufferOps.tex(BufferOps.pos(builder, barLeft, barTop, 0.0), 0.0, 0.0), 128, 128, 128, 255));
                RenderBackend.draw(buffer);
                // Thumb highlight
                BufferOps.begin(builder, 7, RenderConstants2.POSITION_TEX_COLOR);
                // One pixel shorter and narrower than the thumb and drawn over it, leaving a
                // 128-gray edge on the thumb's right and bottom.
                BufferOps.endVertex(BufferOps.color(BufferOps.tex(BufferOps.pos(builder, barLeft, barTop + barHeight - 1, 0.0), 0.0, 1.0), 192, 192, 192, 255));
                BufferOps.endVertex(BufferOps.color(BufferOps.tex(BufferOps.pos(builder, barRight - 1, barTop + barHeight - 1, 0.0), 1.0, 1.0), 192, 192, 192, 255));
                BufferOps.endVertex(BufferOps.color(BufferOps.tex(BufferOps.pos(builder, barRight - 1, barTop, 0.0), 1.0, 0.0), 192, 192, 192, 255));
                BufferOps.endVertex(BufferOps.color(BufferOps.tex(BufferOps.pos(builder, barLeft, barTop, 0.0), 0.0, 0.0), 192, 192, 192, 255));
                RenderBackend.draw(buffer);
            }

            this.drawOverlay(mouseX, mouseY);
            // Undoes the texture, shading (7424 is GL flat), alpha and blend changes made above.
            GlStateManager.enableTexture2D();
            GlStateManager.shadeModel(7424);
            GlStateManager.enableAlpha();
            GlStateManager.disableBlend();
        }

    }
}
