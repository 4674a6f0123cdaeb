/*
 * Each ScrollList hook forwards to the owning PixelBuffer, which supplies the item count from
 * getSpacing, the content height from getOffset and the scrollbar x from getCenterX. The buffer
 * must be able to answer these before the list draws. The ModelData methods are answered by the
 * list itself: they render, read its width and mouse fields, handle mouse input and scroll.
 */
package net;

/**
 * The scroll list inside a PixelBuffer: the rows, the clicks and the drawing are the buffer's,
 * as ScrollBar does for PixelBufferAlt.
 */
public class PixelModel extends ScrollList implements ModelData {
    private final PixelBuffer owner2;

    public PixelModel(PixelBuffer owner, int left, int top, int width, int height, int slotHeight) {
        // The list is built on the shared GameAccessor2 instance rather than on one passed in.
        super(GameAccessor2.getInstance(), left, top, width, height, slotHeight);
        this.owner2 = owner;
    }

    @Override
    protected int getItemCount() {
        return this.owner2.getSpacing();
    }

    @Override
    protected void selectItem(int index, boolean doubleClick, int mouseX, int mouseY) {
        // The click goes to the buffer's onToggle for that row index, with whether it was a double
        // click and where it landed.
        this.owner2.onToggle(index, doubleClick, mouseX, mouseY);
    }

    @Override
    protected boolean isItemHighlighted(int index) {
        return this.owner2.isEnabled(index);
    }

    @Override
    protected void prepareRender() {
        this.owner2.onUpdate();
    }

    @Override
    protected void drawEntry(int index, int x, int y, int slotHeight, int mouseX, int mouseY) {
        this.owner2.draw(index, x, y, slotHeight, mouseX, mouseY);
    }

    @Override
    protected int getContentHeight() {
        return this.owner2.getOffset();
    }

    @Override
    protected int getScrollbarX() {
        return this.owner2.getCenterX();
    }

    @Override
    public void setValue(int x, int y, float value) {
        this.render(x, y, value);
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.mouseY;
    }

    @Override
    public int getDepth() {
        return this.mouseX;
    }

    @Override
    public void reset() {
        this.handleMouseInput();
    }

    @Override
    public void setCount(int count) {
        this.scrollBy(count);
    }

    @Override
    public int getCount() {
        return this.getScrollAmount();
    }
}
