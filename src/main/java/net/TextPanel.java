/*
 * Draws a box of translated text lines, spaced 10 pixels apart and centred vertically in its
 * rectangle. The text can also be centred horizontally and framed by a padded border. Lines are
 * added with addLine and kept in order. The draw method sets up blending, draws the border first
 * and then draws the text over it.
 */
package net;

import java.util.List;

public class TextPanel extends GuiDraw {

   protected int width = 200;
   protected int height = 20;
   public int posX;
   public int posY;
   private List<String> lines;
   public int index;
   private boolean centered;
   public boolean visible = true;
   private boolean bordered;
   private int color;
   private int fillColor;
   private int topColor;
   private int bottomColor;
   private TextRenderer2 font;
   private int padding;


   /**
    * Centring stays off until center is called. The fill and edge colours start at -1 and the
    * padding starts at 0.
    */
   public TextPanel(TextRenderer2 font, int index, int x, int y, int width, int height, int color) {
      this.font = font;
      this.index = index;
      this.posX = x;
      this.posY = y;
      this.width = width;
      this.height = height;
      this.lines = ListFactory.newList();
      this.centered = false;
      this.bordered = false;
      this.color = color;
      this.fillColor = -1;
      this.topColor = -1;
      this.bottomColor = -1;
      this.padding = 0;
   }

   public void addLine(String text) {
      // The text is used as a translation key with no format arguments, and the translated result
      // is what gets stored.
      ListUtil2.add(this.lines, Translator.translate(text, new Object[0]));
   }

   public TextPanel center() {
      this.centered = true;
      return this;
   }

   public void draw(Canvas2 stack, int mouseX, int mouseY) {
      if(this.visible) {
         GlStateManager.enableBlend();
         // Uses standard alpha blending for colour (source alpha, one minus source alpha), while
         // the written alpha takes the source alpha unchanged.
         GlStateManager.blendFuncSeparate(770, 771, 1, 0);
         this.drawBorder(stack, mouseX, mouseY);
         // Centres the block of lines, each 10 high, on the middle of the box: with posY 0, height
         // 20, padding 0 and three lines, currentY is 0 + 10 + 0 - 15 = -5, so the lines sit at
         // -5, 5 and 15.
         int currentY = this.posY + this.height / 2 + this.padding / 2 - ListUtil2.size(this.lines) * 10 / 2;

         for(int i = 0; i < ListUtil2.size(this.lines); ++i) {
            // Centred text is anchored on the box's horizontal midpoint, and plain text on its
            // left edge.
            if(this.centered) {
               this.drawCenteredString(this.font, (String)ListUtil2.get(this.lines, i), this.posX + this.width / 2, currentY + i * 10, this.color);
            } else {
               this.drawString(this.font, (String)ListUtil2.get(this.lines, i), this.posX, currentY + i * 10, this.color);
            }
         }

      }
   }

   protected void drawBorder(Canvas2 stack, int mouseX, int mouseY) {
      if(this.bordered) {
         // Padding grows the frame on every side: with posX 0, width 200 and padding 2, the frame
         // runs from -2 to 202.
         int totalWidth = this.width + this.padding * 2;
         int totalHeight = this.height + this.padding * 2;
         int startX = this.posX - this.padding;
         int startY = this.posY - this.padding;
         this.drawRect(startX, startY, startX + totalWidth, startY + totalHeight, this.fillColor);
         // The top and left edges share topColor, and the bottom and right edges share
         // bottomColor.
         this.drawHorizontalLine(startX, startX + totalWidth, startY, this.topColor);
         this.drawHorizontalLine(startX, startX + totalWidth, startY + totalHeight, this.bottomColor);
         this.drawVerticalLine(startX, startY, startY + totalHeight, this.topColor);
         this.drawVerticalLine(startX + totalWidth, startY, startY + totalHeight, this.bottomColor);
      }
   }
}
