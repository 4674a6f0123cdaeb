/*
 * Draws a furnace screen: a background texture, two centred or left-aligned titles, and a flame
 * and an arrow whose sizes come from numbered fields read off the tile entity. The constructor
 * wraps both inventories in a FurnaceContainer for the parent screen and also keeps them for the
 * draw methods. drawBackground turns fields 0 and 1 into flame height and fields 2 and 3 into
 * arrow width, then copies matching slices of the texture beside the base image.
 */
package net;

public class FurnaceGui extends InteractorScreen {
   /**
    * Built once at class load by the static block below, and bound before every background draw.
    */
   private static final ResourceId texture;
   private final Context2 playerInventory;
   private SlotContainer tileEntity;

   static {
      char[] chars = "".toCharArray();
      int index = 0;

      // position-keyed XOR over the whole string
      do {
         int key;
         switch (index % 7) {
            case 0:
               key = 61;
               break;
            case 1:
               key = 71;
               break;
            case 2:
               key = 19;
               break;
            case 3:
               key = 20;
               break;
            case 4:
               key = 72;
               break;
            case 5:
               key = 62;
               break;
            default:
               key = 118;
         }

         chars[index] = (char)(chars[index] ^ (49 ^ key));
         ++index;
      } while (index < chars.length);

      texture = new ResourceId(new String(chars).intern());
   }

   public FurnaceGui(Context2 playerInventory, SlotContainer tileEntity) {
      super(new FurnaceContainer(playerInventory, tileEntity));
      this.playerInventory = playerInventory;
      this.tileEntity = tileEntity;
   }

   @Override
   protected void drawForeground(int x, int y) {
      String name = ChatTextHelper.getUnformattedText(ContainerUtil3.getDisplayName(this.tileEntity));
      // Centred by halving both widths; for example, xSize 176 and a 40-pixel name give x = 88 -
      // 20 = 68.
      ChatRenderer.drawString(super.font, name, super.xSize / 2 - ChatRenderer.getStringWidth(super.font, name) / 2, 6.0F, 4210752);
      // The inventory title sits 94 pixels above the bottom edge of the panel (ySize - 96 + 2).
      ChatRenderer.drawString(super.font, ChatTextHelper.getUnformattedText(ContainerHelper8.getTitle(this.playerInventory)), 8.0F, (float)(super.ySize - 96 + 2), 4210752);
   }

   @Override
   protected void drawBackground(float partialTicks, int x, int y) {
      GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
      TextureManager2.bindTexture(GameAccessor2.getTimer(super.client), texture);
      int left = (super.width - super.xSize) / 2;
      int top = (super.height - super.ySize) / 2;
      super.drawTexturedRect(left, top, 0, 0, super.xSize, super.ySize);
      int scaled;
      if (FurnaceState.isBurning(this.tileEntity)) {
         scaled = this.getFuelScaled(13);
         // The flame grows upward: the drawn top and the source row both move up by scaled. For
         // example, scaled 5 draws from top + 43 using source row 7, with height 6. The +1 keeps
         // one row visible even at zero.
         super.drawTexturedRect(left + 56, top + 36 + 12 - scaled, 176, 12 - scaled, 14, scaled + 1);
      }

      scaled = this.getCookProgressScaled(24);
      // Width is scaled + 1, so even zero progress draws a one-pixel column of the arrow.
      super.drawTexturedRect(left + 79, top + 34, 176, 14, scaled + 1, 16);
   }

   private int getCookProgressScaled(int pixels) {
      int progress = ContainerUtil3.getField(this.tileEntity, 2);
      int total = ContainerUtil3.getField(this.tileEntity, 3);
      // Returns 0 when either field is zero, so there is never a division by zero; progress 100 of
      // total 200 at 24 pixels gives 12.
      return total != 0 && progress != 0 ? progress * pixels / total : 0;
   }

   private int getFuelScaled(int pixels) {
      int total = ContainerUtil3.getField(this.tileEntity, 1);
      if (total == 0) {
         // A zero total falls back to 200 so the division below cannot fail; field 0 at 100 then
         // gives 100 * 13 / 200 = 6.
         total = 200;
      }

      return ContainerUtil3.getField(this.tileEntity, 0) * pixels / total;
   }
}
