/*
 * Drawable element backed by a PixelModel that is created with this buffer as its owner. Size,
 * depth, count, value writes and reset all go through static ModelAccess calls on that model. The
 * hooks onDraw, onToggle, onUpdate and onResize are empty, and the fixed getters return 0 or
 * false. draw always calls onDraw with RenderLayer2.DEFAULT.
 */
package net;

public class PixelBuffer {
   private final PixelModel model;

   public PixelBuffer(int x, int y, int width, int height, int depth) {
      this.model = new PixelModel(this, x, y, width, height, depth);
   }

   public void setScale(int x, int y, float scale) {
      ModelAccess.setValue(this.model, x, y, scale);
   }

   public int getWidth() {
      return ModelAccess.getWidth(this.model);
   }

   public int getHeight() {
      return ModelAccess.getHeight(this.model);
   }

   public int getDepth() {
      return ModelAccess.getDepth(this.model);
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

   /**
    * Half the model width plus a fixed 124; a width of 200 gives 100 + 124 = 224.
    */
   public int getCenterX() {
      return ModelAccess.getWidth(this.model) / 2 + 124;
   }

   public void reset() {
      ModelAccess.reset(this.model);
   }

   protected void onResize(int x1, int y1, int x2, int y2) {
   }

   /**
    * Writes the model's count through setCount, which getCount reads back; getDepth reads a
    * different ModelAccess value.
    */
   public void setDepth(int value) {
      ModelAccess.setCount(this.model, value);
   }

   public int getCount() {
      return ModelAccess.getCount(this.model);
   }
}
