/*
 * An abstract widget that fills its rectangle and draws its text centred across the width, 4
 * pixels below the top. Whether FunctionStringMapper has a key changes both construction and
 * drawing. With a key, blank text becomes null, a selected widget draws nothing, and a null text
 * draws only the fill.
 */
package net;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TextWidget2 extends GuiDraw {

   protected final String text;
   protected final int posY;
   protected final int width;
   protected final int height;
   protected int posX;
   protected boolean selected;
   protected final TextRenderer font;


   protected TextWidget2(@Nullable String text, int x, int y, int width, int height, @NotNull TextRenderer renderer) {
      String key = FunctionStringMapper.getKey();
      String value = text;
      // with a key present the text is trimmed and an empty result becomes null
      if(key != null && value != null) {
         value = StringUtils2.trim(value);
         if(StringUtils2.isEmpty(value)) {
            value = null;
         }
      }
      this.text = value;
      this.posX = x;
      this.posY = y;
      this.width = width;
      this.height = height;
      this.font = renderer;
   }

   /**
    * Uses Fonts.defaultFont as the renderer.
    */
   protected TextWidget2(String text, int x, int y, int width, int height) {
      this(text, x, y, width, height, Fonts.defaultFont);
   }

   public void draw(Canvas2 stack, int mouseX, int mouseY) {
      String key = FunctionStringMapper.getKey();
      // Without a key, the fill's x is 1 when selected and 0 otherwise; with a key, it is posX.
      int left = this.selected ? 1 : 0;
      if(key != null) {
         if(left != 0) {
            return;
         }
         left = this.posX;
      }

      Gui.fillRect(left, this.posY, this.width, this.height, -754974721);
      if(key != null && this.text == null) {
         return;
      }

      // Centres the text horizontally: with posX 0, width 100 and text 40 wide, the text starts at
      // 30.
      FontRenderer.drawString(this.font, this.text, this.posX + (this.width - FontRenderer.getWidth(this.font, this.text)) / 2.0F, this.posY + 4, 0);
   }
}
