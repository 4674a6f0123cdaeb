/*
 * Has the same element shape as PixelBuffer, but is backed by a ScrollBar reached through
 * BufferDelegates. Scale writes become ScrollBar.render, and width and height come from the view
 * size. Depth comes from the scroll position and count from the scroll amount. The draw hooks and
 * fixed getters match PixelBuffer's: they are empty or return 0 or false.
 */
package net;

public class PixelBufferAlt {
   private final ScrollBar handle;

   public PixelBufferAlt(int x, int y, int width, int height, int depth) {
      this.handle = new ScrollBar(this, x, y, width, height, depth);
   }

   public void setScale(int x, int y, float scale) {
      BufferDelegates.setPixel(this.handle, x, y, scale);
   }

   public int getWidth() {
      return BufferDelegates.getWidth(this.handle);
   }

   public int getHeight() {
      return BufferDelegates.getHeight(this.handle);
   }

   public int getDepth() {
      return BufferDelegates.getDepth(this.handle);
   }

   protected void onDraw(int x1, int y1, int x2, int y2, RenderLayer2 layer, int mouseX, int mouseY) {
   }

   public void draw(int x1, int y1, int x2, int y2, int mouseX, int mouseY) {
      this.onDraw(x1, y1, x2, y2, RenderLayer2.DEFAULT, mouseX, mouseY);
   }

   public int getSpacing() {
      return 0;
   }

   public void onToggle(int index, boolean state, int x, int y) {
   }

   public boolean isEnabled(int index) {
      return false;
   }

   public void onUpdate() {
   }

   public int getOffset() {
      return 0;
   }

   public int getCenterX() {
      // Half the view width plus 124, as in PixelBuffer; a width of 100 gives 50 + 124 = 174.
      return BufferDelegates.getWidth(this.handle) / 2 + 124;
   }

   /**
    * Reset goes through BufferDelegates.flush, which calls ScrollBar.handleMouseInput.
    */
   public void reset() {
      BufferDelegates.flush(this.handle);
   }

   protected void onResize(int x1, int y1, int x2, int y2) {
   }

   /**
    * Forwards to ScrollBar.scrollBy; getCount reads the bar's getScrollAmount.
    */
   public void setDepth(int value) {
      BufferDelegates.setCapacity(this.handle, value);
   }

   public int getCount() {
      return BufferDelegates.getCapacity(this.handle);
   }
}
