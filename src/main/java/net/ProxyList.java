/*
 * A scroll list that forwards its item count, selection, highlight state, backgrounds, entry
 * drawing, content height and scrollbar position to a wrapped list model through static
 * ContainerAccess calls. Mouse handling runs the base behaviour first, then may pass the current
 * scroll fields to the model. Rows are laid out and drawn here, top to bottom.
 */
package net;

public class ProxyList extends ScrollList {
   private final ListModel delegate;

   public ProxyList(ListModel delegate, int width, int height, int top, int bottom, int rowHeight) {
      super(GameAccessor2.getInstance(), width, height, top, bottom, rowHeight);
      this.delegate = delegate;
   }

   @Override
   protected int getItemCount() {
      return ContainerAccess.getCount(this.delegate);
   }

   @Override
   protected void selectItem(int index, boolean doubleClick, int mouseX, int mouseY) {
      ContainerAccess.selectEntry(this.delegate, index, doubleClick, mouseX, mouseY);
   }

   @Override
   protected boolean isItemHighlighted(int index) {
      return ContainerAccess.isSelected(this.delegate, index);
   }

   @Override
   protected void prepareRender() {
      ContainerAccess.drawBackground(this.delegate);
   }

   @Override
   protected void drawEntry(int index, int x, int y, int width, int mouseX, int mouseY) {
      ContainerAccess.drawEntry(this.delegate, index, x, y, width, mouseX, mouseY);
   }

   public int getWidth() {
      return this.width;
   }

   public int getMouseY() {
      return this.mouseY;
   }

   public int getMouseX() {
      return this.mouseX;
   }

   @Override
   protected int getContentHeight() {
      return ContainerAccess.getContentHeight(this.delegate);
   }

   @Override
   protected int getScrollbarX() {
      return ContainerAccess.getScrollbarX(this.delegate);
   }

   @Override
   public void handleMouseInput() {
      super.handleMouseInput();
      // Adjustment happens only after the base class has handled input, and only when the scroll
      // factor is positive and ScrollUtil reports scrolling enabled.
      if (this.scrollFactor > 0.0F && ScrollUtil.isScrollEnabled()) {
         ContainerAccess.adjustScroll(this.delegate, this.top, this.bottom, this.headerOffset, this.scrollOffset, this.rowHeight);
      }
   }

   public void drawEntryBackground(int index, int x, int y, RenderLayer2 layer) {
      ContainerAccess.drawEntryBackground(this.delegate, index, x, y, layer);
   }

   @Override
   protected void renderEntries(int x, int y, int mouseX, int mouseY) {
      int count = this.getItemCount();

      for (int index = 0; index < count; index++) {
         // Example: with y 40, rowHeight 20 and headerOffset 4, entry 2 sits at 40 + 40 + 4 = 84.
         int entryY = y + index * this.rowHeight + this.headerOffset;
         // Four pixels of each row are left as a gap; a rowHeight of 20 gives 16, which drawEntry
         // receives as its width argument.
         int entryHeight = this.rowHeight - 4;
         // A row counts as hidden when it starts below the bottom edge or ends above the top edge.
         if (entryY > this.bottom || entryY + entryHeight < this.top) {
            this.onEntryHidden(index, x, entryY);
         }

         // The highlight background is drawn before the entry so the entry appears on top of it.
         if (this.highlightEnabled && this.isItemHighlighted(index)) {
            this.drawEntryBackground(index, x, entryY, RenderLayer2.HIGHLIGHT);
         }

         this.drawEntry(index, x, entryY, entryHeight, mouseX, mouseY);
      }
   }
}
