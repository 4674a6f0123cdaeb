/*
 * Abstract vertically scrolling list: subclasses supply the item count, per-row drawing, selection
 * and highlight tests, and this class handles layout, hit testing, scrolling and the scrollbar.
 * render draws a background that moves with the content, then the rows, then background bands
 * above top and below bottom, edge shadows and the scrollbar. handleMouseInput turns clicks, drags
 * and wheel turns into selectItem calls and changes to scrollOffset. The two methods share
 * scrollOffset, lastMouseY and the mouse position stored by render, so render must run first for
 * input to see current coordinates. Wheel and drag changes are clamped only when render next calls
 * clampScroll.
 */
package net;

public abstract class ScrollList {
    /**
     * Passed to GameAccessor2.getTimer whenever the background texture is bound.
     */
    protected final GuiGraphics owner;
    protected int width;
    protected int height;
    protected int top;
    protected int bottom;
    /**
     * right is always left + width: the constructor and setBounds set left to 0, and setX moves
     * both edges together.
     */
    protected int right;
    protected int left;
    /**
     * Includes 4 pixels of padding; drawEntry is given rowHeight - 4 as the drawable height.
     */
    protected final int rowHeight;
    /**
     * Compared with AbstractWidget.id in handleButtonEvent; both ids start at 0 until setButtonIds
     * is called.
     */
    private int upButtonId;
    private int downButtonId;
    protected int mouseX;
    protected int mouseY;
    protected boolean enabled = true;
    /**
     * Drag state: -1 means the button was up last time and the next press may start a drag, -2
     * means no drag until the button is released, and any value of 0 or more is the y of the last
     * drag step.
     */
    protected int lastMouseY = -2;
    /**
     * Multiplier from pointer movement to scroll change during a drag: 1 moves the content with
     * the pointer, and a negative value set on the scrollbar makes the thumb follow the pointer.
     */
    protected float scrollFactor;
    /**
     * Pixels scrolled from the top; clampScroll keeps it in [0, getMaxScroll()].
     */
    protected float scrollOffset;
    /**
     * Index of the last row selected by a click, or -1; a second click on the same index within
     * the time limit counts as a double click.
     */
    protected int hoveredIndex = -1;
    protected long lastClickTime;
    protected boolean active = true;
    protected boolean highlightEnabled = true;
    protected boolean hasHeader;
    /**
     * Shifts every row down and adds to the content height; forced to 0 whenever hasHeader is
     * false.
     */
    protected int headerOffset;
    /**
     * Only gates left-button handling in handleMouseInput; render ignores it.
     */
    private boolean visible = true;

    public ScrollList(GuiGraphics owner, int width, int height, int top, int bottom, int rowHeight) {
        this.owner = owner;
        this.width = width;
        this.height = height;
        this.top = top;
        this.bottom = bottom;
        this.rowHeight = rowHeight;
        this.left = 0;
        this.right = width;
    }

    /**
     * Resets left to 0, so any earlier setX offset is lost and must be applied again afterwards.
     */
    public void setBounds(int width, int height, int top, int bottom) {
        this.width = width;
        this.height = height;
        this.top = top;
        this.bottom = bottom;
        this.left = 0;
        this.right = width;
    }

    public void setHighlightEnabled(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }

    /**
     * Clearing hasHeader zeroes the offset, so a stale value cannot keep rows shifted or inflate
     * getContentHeight.
     */
    protected void setHeaderPadding(boolean hasHeader, int headerOffset) {
        this.hasHeader = hasHeader;
        this.headerOffset = headerOffset;
        if (!hasHeader) {
            this.headerOffset = 0;
        }

    }

    protected abstract int getItemCount();

    protected abstract void selectItem(int index, boolean doubleClick, int mouseX, int mouseY);

    protected abstract boolean isItemHighlighted(int index);

    /**
     * For example, 10 items with rowHeight 36 and headerOffset 20 give 380 pixels.
     */
    protected int getContentHeight() {
        return this.getItemCount() * this.rowHeight + this.headerOffset;
    }

    protected abstract void prepareRender();

    protected void onEntryHidden(int index, int x, int y) {
    }

    protected abstract void drawEntry(int index, int x, int y, int entryHeight, int mouseX, int mouseY);

    protected void drawHeader(int x, int y, SharedBuffer buffer) {
    }

    protected void onEmptyAreaClick(int x, int y) {
    }

    protected void drawOverlay(int mouseX, int mouseY) {
    }

    /**
     * Maps a screen point to a row, or -1. With top 32, no header, scroll 0 and rowHeight 36, y =
     * 80 gives relativeY 44 and row 1.
     */
    public int getEntryAt(int x, int y) {
        int entryLeft = this.left + this.width / 2 - this.getEntryWidth() / 2;
        int entryRight = this.left + this.width / 2 + this.getEntryWidth() / 2;
        int relativeY = y - this.top - this.headerOffset + (int)this.scrollOffset - 4;
        int index = relativeY / this.rowHeight;
        // The relativeY >= 0 test is needed because integer division truncates toward zero, so a
        // point a few pixels above the first row would otherwise give row 0.
        return x < this.getScrollbarX() && x >= entryLeft && x <= entryRight && index >= 0 && relativeY >= 0 && index < this.getItemCount() ? index : -1;
    }

    public void setButtonIds(int upButtonId, int downButtonId) {
        this.upButtonId = upButtonId;
        this.downButtonId = downButtonId;
    }

    protected void clampScroll() {
        this.scrollOffset = MathUtil.clampFloat(this.scrollOffset, 0.0F, (float)this.getMaxScroll());
    }

    /**
     * Visible height is bottom - top - 4, matching the 4-pixel top inset of the rows; e.g. content
     * 380 with top 32 and bottom 200 gives 380 - 164 = 216, and content shorter than the view
     * gives 0.
     */
    public int getMaxScroll() {
        return NumberUtil.maxInt(0, this.getContentHeight() - (this.bottom - this.top - 4));
    }

    public int getScrollAmount() {
        return (int)this.scrollOffset;
    }

    public boolean isWithinBounds(int y) {
        return y >= this.top && y <= this.bottom && this.mouseX >= this.left && this.mouseX <= this.right;
    }

    /**
     * Setting lastMouseY to -2 ends any drag in progress, so a later pointer delta is not applied
     * on top of this jump; a new drag needs the button released first.
     */
    public void scrollBy(int amount) {
        this.scrollOffset += (float)amount;
        this.clampScroll();
        this.lastMouseY = -2;
    }

    /**
     * Disabled buttons are ignored. Each step is two thirds of a row with integer division, so
     * rowHeight 36 scrolls 24 pixels and rowHeight 20 scrolls 13.
     */
    public void handleButtonEvent(AbstractWidget button) {
        if (button.enabled) {
            if (button.id == this.upButtonId) {
                this.scrollOffset -= (float)(this.rowHeight * 2 / 3);
                this.lastMouseY = -2;
                this.clampScroll();
            } else if (button.id == this.downButtonId) {
                this.scrollOffset += (float)(this.rowHeight * 2 / 3);
                this.lastMouseY = -2;
                this.clampScroll();
            }
        }

    }

    /**
     * Nothing is drawn or stored when active is false, so handleMouseInput then works from the
     * last stored mouse position.
     */
    public void render(int mouseX, int mouseY, float partialTicks) {
        if (this.active) {
            this.mouseX = mouseX;
            this.mouseY = mouseY;
            this.prepareRender();
            int scrollbarLeft = this.getScrollbarX();
            // The scrollbar column is 6 pixels wide, the same width handleMouseInput tests for a
            // drag.
            int scrollbarRight = scrollbarLeft + 6;
            // Clamps before any position is computed, so an offset pushed out of range by wheel or
            // drag input is corrected before it is drawn.
            this.clampScroll();
            GlStateManager.disableLighting();
            GlStateManager.disableFog();
            SharedBuffer buffer = RenderBackend.getBuffer();
            VertexBuilder builder = RenderBackend.getBuilder(buffer);
            TextureManager2.bindTexture(GameAccessor2.getTimer(this.owner), GuiDraw.buttonTexture);
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            // Texture coordinates are pixel positions divided by 32, and adding scrollOffset to
            // the vertical coordinate makes the pattern move with the rows; the 32,32,32 vertex
            // colour darkens it.
            float textureScale = 32.0F;
            GlStateHelper2.begin(builder, 7, RenderConstants2.positionTexColor);
            GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, this.left,  this.bottom, 0.0), this.left / textureScale,   (this.bottom + (int)this.scrollOffset) / textureScale), 32, 32, 32, 255));
            GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, this.right, this.bottom, 0.0), this.right / textureScale, (this.bottom + (int)this.scrollOffset) / textureScale), 32, 32, 32, 255));
            GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, this.right, this.top,    0.0), this.right / textureScale, (this.top + (int)this.scrollOffset) / textureScale), 32, 32, 32, 255));
            GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, this.left,  this.top,    0.0), this.left / textureScale,  (this.top + (int)this.scrollOffset) / textureScale), 32, 32, 32, 255));
            RenderBackend.draw(buffer);
            // Left edge of the centred entry column plus 2; with left 0, width 400 and entry width
            // 220 this is 200 - 110 + 2 = 92.
            int entryX = this.left + this.width / 2 - this.getEntryWidth() / 2 + 2;
            // Top of the first row: 4 pixels below top, moved up by the scroll amount, so rows
            // scrolled past may start above the list area.
            int entryY = this.top + 4 - (int)this.scrollOffset;
            if (this.hasHeader) {
                this.drawHeader(entryX, entryY, buffer);
            }

            // Rows come before the background bands below, because those bands are what cover rows
            // scrolled outside top and bottom.
            this.renderEntries(entryX, entryY, mouseX, mouseY);
            GlStateManager.disableDepth();
            int shadowHeight = 4;
            // Depth testing is off so these bands draw over the rows: one from y 0 to top, one
            // from bottom to height.
            this.drawBackground(0, this.top, 255, 255);
            this.drawBackground(this.bottom, this.height, 255, 255);
            GlStateManager.enableBlend();
            GlStateManager.blendFuncSeparate(770, 771, 0, 1);
            GlStateManager.disableAlpha();
            GlStateManager.shadeModel(7425);
            GlStateManager.disableTexture2D();
            // Fading shadows below the top edge and above the bottom edge
            GlStateHelper2.begin(builder, 7, RenderConstants2.positionTexColor);
            GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, this.left,  this.top + shadowHeight, 0.0), 0.0, 1.0), 0, 0, 0, 0));
            GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, this.right, this.top + shadowHeight, 0.0), 1.0, 1.0), 0, 0, 0, 0));
            GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, this.right, this.top,     0.0), 1.0, 0.0), 0, 0, 0, 255));
            GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, this.left,  this.top,     0.0), 0.0, 0.0), 0, 0, 0, 255));
            RenderBackend.draw(buffer);
            // The bottom shadow mirrors the top one: opaque at bottom, fading to transparent 4
            // pixels above it.
            GlStateHelper2.begin(builder, 7, RenderConstants2.positionTexColor);
            GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, this.left,  this.bottom, 0.0), 0.0, 1.0), 0, 0, 0, 255));
            GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, this.right, this.bottom, 0.0), 1.0, 1.0), 0, 0, 0, 255));
            GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, this.right, this.bottom - shadowHeight, 0.0), 1.0, 0.0), 0, 0, 0, 0));
            GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, this.left,  this.bottom - shadowHeight, 0.0), 0.0, 0.0), 0, 0, 0, 0));
            RenderBackend.draw(buffer);
            int maxScroll = this.getMaxScroll();
            // The scrollbar is drawn only when the content is taller than the visible area; this
            // also means getContentHeight is positive for the division below.
            if (maxScroll > 0) {
                // Scrollbar track and thumb
                int thumbHeight = MathUtil.clampInt((this.bottom - this.top) * (this.bottom - this.top) / this.getContentHeight(), 32, this.bottom - this.top - 8);
                // Multiplying before dividing keeps integer precision; with scroll 108, maxScroll
                // 216 and thumb 74, the thumb starts 108 * 94 / 216 = 47 pixels below top.
                int thumbTop = (int)this.scrollOffset * (this.bottom - this.top - thumbHeight) / maxScroll + this.top;
                if (thumbTop < this.top) {
                    thumbTop = this.top;
                }

                // The track is drawn black over the whole height, then a grey thumb, then a
                // lighter quad inset by one pixel on the right and bottom, leaving a darker edge
                // there.
                GlStateHelper2.begin(builder, 7, RenderConstants2.positionTexColor);
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, scrollbarLeft, this.bottom, 0.0), 0.0, 1.0), 0, 0, 0, 255));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, scrollbarRight, this.bottom, 0.0), 1.0, 1.0), 0, 0, 0, 255));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, scrollbarRight, this.top,    0.0), 1.0, 0.0), 0, 0, 0, 255));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, scrollbarLeft, this.top,    0.0), 0.0, 0.0), 0, 0, 0, 255));
                RenderBackend.draw(buffer);
                GlStateHelper2.begin(builder, 7, RenderConstants2.positionTexColor);
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, scrollbarLeft, thumbTop + thumbHeight,     0.0), 0.0, 1.0), 128, 128, 128, 255));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, scrollbarRight, thumbTop + thumbHeight,     0.0), 1.0, 1.0), 128, 128, 128, 255));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, scrollbarRight, thumbTop,             0.0), 1.0, 0.0), 128, 128, 128, 255));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, scrollbarLeft, thumbTop,             0.0), 0.0, 0.0), 128, 128, 128, 255));
                RenderBackend.draw(buffer);
                GlStateHelper2.begin(builder, 7, RenderConstants2.positionTexColor);
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, scrollbarLeft, thumbTop + thumbHeight - 1, 0.0), 0.0, 1.0), 192, 192, 192, 255));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, scrollbarRight - 1, thumbTop + thumbHeight - 1, 0.0), 1.0, 1.0), 192, 192, 192, 255));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, scrollbarRight - 1, thumbTop,             0.0), 1.0, 0.0), 192, 192, 192, 255));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, scrollbarLeft, thumbTop,                 0.0), 0.0, 0.0), 192, 192, 192, 255));
                RenderBackend.draw(buffer);
            }

            // The overlay is drawn last, over rows, bands and scrollbar, while textures are still
            // disabled and blending is on.
            this.drawOverlay(mouseX, mouseY);
            GlStateManager.enableTexture2D();
            GlStateManager.shadeModel(7424);
            GlStateManager.enableAlpha();
            GlStateManager.disableBlend();
        }

    }

    public void handleMouseInput() {
        // Uses the mouse position stored by the last render; when the pointer is outside the list,
        // clicks, drags and the wheel are all ignored.
        if (this.isWithinBounds(this.mouseY)) {
            // This branch selects a row with doubleClick false and updates hoveredIndex but not
            // lastClickTime, so it never starts a double-click window.
            if (ScrollUtil.isEnabled() == 0 && ScrollUtil.isVisible() && this.mouseY >= this.top && this.mouseY <= this.bottom) {
                // The column here is centred on width / 2 alone; with width 400 and entry width
                // 220 it spans 90 to 310.
                int entryLeft = (this.width - this.getEntryWidth()) / 2;
                int entryRight = (this.width + this.getEntryWidth()) / 2;
                int relativeY = this.mouseY - this.top - this.headerOffset + (int)this.scrollOffset - 4;
                int index = relativeY / this.rowHeight;
                if (index < this.getItemCount() && this.mouseX >= entryLeft && this.mouseX <= entryRight && index >= 0 && relativeY >= 0) {
                    this.selectItem(index, false, this.mouseX, this.mouseY);
                    this.hoveredIndex = index;
                } else if (this.mouseX >= entryLeft && this.mouseX <= entryRight && relativeY < 0) {
                    this.onEmptyAreaClick(this.mouseX - entryLeft, this.mouseY - this.top + (int)this.scrollOffset - 4);
                }
            }

            if (ScrollUtil.isButtonDown(0) && this.isVisible()) {
                // -1 means the button was up on the previous call, so this is the first call of a
                // new press.
                if (this.lastMouseY == -1) {
                    boolean startDrag = true;
                    if (this.mouseY >= this.top && this.mouseY <= this.bottom) {
                        int entryLeft = (this.width - this.getEntryWidth()) / 2;
                        int entryRight = (this.width + this.getEntryWidth()) / 2;
                        int relativeY = this.mouseY - this.top - this.headerOffset + (int)this.scrollOffset - 4;
                        int index = relativeY / this.rowHeight;
                        if (index < this.getItemCount() && this.mouseX >= entryLeft && this.mouseX <= entryRight && index >= 0 && relativeY >= 0) {
                            // A second click on the same entry within 250 ms counts as a double click
                            this.selectItem(index, index == this.hoveredIndex && GameAccessor2.getSystemTime() - this.lastClickTime < 250L, this.mouseX, this.mouseY);
                            this.hoveredIndex = index;
                            this.lastClickTime = GameAccessor2.getSystemTime();
                        } else if (this.mouseX >= entryLeft && this.mouseX <= entryRight && relativeY < 0) {
                            this.onEmptyAreaClick(this.mouseX - entryLeft, this.mouseY - this.top + (int)this.scrollOffset - 4);
                            // A click in the header area selects nothing and does not start a
                            // drag.
                            startDrag = false;
                        }

                        int scrollbarLeft = this.getScrollbarX();
                        // Pressing in the scrollbar column sets a negative factor equal to
                        // -maxScroll divided by the free track length; with maxScroll 216, a
                        // 168-pixel track and thumb 74 it is about -2.3, so moving the pointer 10
                        // pixels down scrolls about 23 pixels down.
                        if (this.mouseX >= scrollbarLeft && this.mouseX <= scrollbarLeft + 6) {
                            // Dragging the scrollbar moves the content proportionally
                            this.scrollFactor = -1.0F;
                            int maxScroll = this.getMaxScroll();
                            // A floor of 1 keeps the denominator of the ratio below from being 0
                            // when nothing can scroll.
                            if (maxScroll < 1) {
                                maxScroll = 1;
                            }

                            int thumbHeight = (int)((float)((this.bottom - this.top) * (this.bottom - this.top)) / this.getContentHeight());
                            thumbHeight = MathUtil.clampInt(thumbHeight, 32, this.bottom - this.top - 8);
                            this.scrollFactor /= (float)(this.bottom - this.top - thumbHeight) / (float)maxScroll;
                        } else {
                            // Outside the scrollbar the content follows the pointer: dragging 10
                            // pixels down lowers scrollOffset by 10.
                            this.scrollFactor = 1.0F;
                        }

                        if (startDrag) {
                            this.lastMouseY = this.mouseY;
                        } else {
                            this.lastMouseY = -2;
                        }
                    } else {
                        // A press that starts outside top..bottom cannot start a drag until the
                        // button is released.
                        this.lastMouseY = -2;
                    }
                } else if (this.lastMouseY >= 0) {
                    this.scrollOffset -= (float)((this.mouseY - this.lastMouseY) * this.scrollFactor);
                    this.lastMouseY = this.mouseY;
                }
            } else {
                // Releasing the button re-arms dragging for the next press.
                this.lastMouseY = -1;
            }

            // Any wheel delta becomes one step of half a row against the wheel's sign; with
            // rowHeight 36 a positive delta scrolls up 18 pixels, and with odd heights the
            // division truncates toward zero.
            int wheelDelta = ScrollUtil.getScrollDelta();
            if (wheelDelta != 0) {
                if (wheelDelta > 0) {
                    wheelDelta = -1;
                } else if (wheelDelta < 0) {
                    wheelDelta = 1;
                }

                this.scrollOffset += (float)(wheelDelta * this.rowHeight / 2);
            }
        }

    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return this.visible;
    }

    /**
     * Fixed column width that hit tests, highlighting and the row x position are centred on;
     * subclasses may override it.
     */
    public int getEntryWidth() {
        return 220;
    }

    /**
     * Every item is visited each frame; rows entirely outside top..bottom trigger onEntryHidden
     * but are still highlighted and drawn, and render's later bands cover them.
     */
    protected void renderEntries(int x, int y, int mouseX, int mouseY) {
        int itemCount = this.getItemCount();
        SharedBuffer buffer = RenderBackend.getBuffer();
        VertexBuilder builder = RenderBackend.getBuilder(buffer);

        for(int index = 0; index < itemCount; ++index) {
            int entryY = y + index * this.rowHeight + this.headerOffset;
            byte rowPadding = 4;
            // A row is hidden when its top is below bottom or its drawable bottom (entryY +
            // rowHeight - 4) is above top; with top 32 and rowHeight 36, a row at entryY 0 ends at
            // 32 and is still treated as shown.
            if (entryY > this.bottom || entryY + (this.rowHeight - rowPadding) < this.top) {
                this.onEntryHidden(index, x, entryY);
            }

            // The highlight is a grey rectangle 2 pixels larger than the row on each side followed
            // by a black one 1 pixel smaller, in one draw call, leaving a 1-pixel grey border.
            if (this.highlightEnabled && this.isItemHighlighted(index)) {
                int entryLeft = this.left + this.width / 2 - this.getEntryWidth() / 2;
                int entryRight = this.left + this.width / 2 + this.getEntryWidth() / 2;
                GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
                GlStateManager.disableTexture2D();
                GlStateHelper2.begin(builder, 7, RenderConstants2.positionTexColor);
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, entryLeft, entryY + (this.rowHeight - rowPadding) + 2, 0.0), 0.0, 1.0), 128, 128, 128, 255));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, entryRight, entryY + (this.rowHeight - rowPadding) + 2, 0.0), 1.0, 1.0), 128, 128, 128, 255));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, entryRight, entryY - 2, 0.0), 1.0, 0.0), 128, 128, 128, 255));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, entryLeft, entryY - 2, 0.0), 0.0, 0.0), 128, 128, 128, 255));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, entryLeft + 1, entryY + (this.rowHeight - rowPadding) + 1, 0.0), 0.0, 1.0), 0, 0, 0, 255));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, entryRight - 1, entryY + (this.rowHeight - rowPadding) + 1, 0.0), 1.0, 1.0), 0, 0, 0, 255));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, entryRight - 1, entryY - 1, 0.0), 1.0, 0.0), 0, 0, 0, 255));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, entryLeft + 1, entryY - 1, 0.0), 0.0, 0.0), 0, 0, 0, 255));
                RenderBackend.draw(buffer);
                // Textures are re-enabled before drawEntry so entry drawing starts with the state
                // it had before the highlight.
                GlStateManager.enableTexture2D();
            }

            this.drawEntry(index, x, entryY, this.rowHeight - rowPadding, mouseX, mouseY);
        }

    }

    /**
     * Offset from the centre and not from left, so setX does not move the scrollbar; with width
     * 400 it starts at 324, 14 pixels right of the 310 column edge.
     */
    protected int getScrollbarX() {
        return this.width / 2 + 124;
    }

    /**
     * Unlike the main background, these texture coordinates ignore scrollOffset, so the bands stay
     * fixed while rows move; startAlpha applies at startY and endAlpha at endY, with a 64,64,64
     * tint.
     */
    protected void drawBackground(int startY, int endY, int startAlpha, int endAlpha) {
        SharedBuffer buffer = RenderBackend.getBuffer();
        VertexBuilder builder = RenderBackend.getBuilder(buffer);
        TextureManager2.bindTexture(GameAccessor2.getTimer(this.owner), GuiDraw.buttonTexture);
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        float textureScale = 32.0F;
        GlStateHelper2.begin(builder, 7, RenderConstants2.positionTexColor);
        GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, this.left, endY, 0.0), 0.0, (float)endY / 32.0F), 64, 64, 64, endAlpha));
        GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, this.left + this.width, endY, 0.0), (float)this.width / 32.0F, (float)endY / 32.0F), 64, 64, 64, endAlpha));
        GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, this.left + this.width, startY, 0.0), (float)this.width / 32.0F, (float)startY / 32.0F), 64, 64, 64, startAlpha));
        GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, this.left, startY, 0.0), 0.0, (float)startY / 32.0F), 64, 64, 64, startAlpha));
        RenderBackend.draw(buffer);
    }

    /**
     * Keeps the width and moves both edges; getEntryAt, the row x position and the highlight
     * follow left, while the scrollbar and handleMouseInput's column test do not.
     */
    public void setX(int left) {
        this.left = left;
        this.right = left + this.width;
    }

    public int getRowHeight() {
        return this.rowHeight;
    }
}
