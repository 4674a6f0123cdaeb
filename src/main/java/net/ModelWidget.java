/*
 * A slot that passes click, move, draw and measure events to its ModelPartHolder through
 * EventUtil. It also exposes base slot state under other names: getOrder returns id, getHeight
 * returns y and getSize returns height.
 */
package net;

public class ModelWidget extends AbstractSlot {

   private ModelPartHolder model;


   public ModelWidget(ModelPartHolder model, int x, int y, int size, String message) {
      super(x, y, size, message);
      this.model = model;
   }

   public ModelWidget(ModelPartHolder model, int x, int y, int intValue, String key, int width, int height) {
      super(x, y, intValue, width, height, key);
      this.model = model;
   }

   public int getOrder() {
      return super.id;
   }

   public boolean isEnabled() {
      return super.active;
   }

   public void setEnabled(boolean state) {
      this.active = state;
   }

   public void setLabel(String text) {
      this.message = text;
   }

   @Override
   public int getValue() {
      return super.getValue();
   }

   public int getHeight() {
      return (int)super.y;
   }

   @Override
   public boolean handleClick(Canvas2 stack, int mouseX, int mouseY) {
      // The model hears about the click only when the base handler accepts it. The value returned
      // comes from a second call to the base handler.
      if(super.handleClick(stack, mouseX, mouseY)) {
         EventUtil.onClick(this.model, mouseX, mouseY);
      }

      return super.handleClick(stack, mouseX, mouseY);
   }

   @Override
   public void handleMove(int mouseX, int mouseY) {
      // Move and draw go only to the model; the base slot's own versions are not called.
      EventUtil.onMove(this.model, mouseX, mouseY);
   }

   @Override
   public void draw(Canvas2 stack, int mouseX, int mouseY) {
      EventUtil.onDraw(this.model, mouseX, mouseY);
   }

   public ModelPartHolder getModel() {
      return this.model;
   }

   @Override
   public int measure(boolean wrap) {
      return EventUtil.measure(this.model, wrap);
   }

   /**
    * Keeps the base slot's measurement reachable, since measure is overridden to ask the model
    * instead.
    */
   public int measureBase(boolean wrap) {
      return super.measure(wrap);
   }

   public int getSize() {
      return super.height;
   }
}
