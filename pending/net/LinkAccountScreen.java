/*
 * An inventory-based screen that shows the local player's model turned toward the mouse, under a
 * translated title, and opens a confirm or cancel screen depending on the button id. When TxUtil
 * reports the player controller as enabled, both init and close swap this screen for the regular
 * player inventory screen. updateMousePosition stores the latest mouse coordinates, and
 * drawBackground reads them to aim the model. drawEntityModel is static and works for any living
 * creature: it overwrites the entity's rotation fields for a single render and then puts them
 * back.
 */
package net;

import java.io.IOException;

public class LinkAccountScreen extends InteractorScreen {
   private float mouseX;
   private float mouseY;
   /**
    * Decoded in the static block at class load; it is passed to Translator.format as a key, with
    * no arguments.
    */
   private static final String title;

   static {
      char[] chars = "".toCharArray();
      int index = 0;

      // position-keyed XOR over the whole string
      do {
         int key;
         switch (index % 7) {
            case 0:
               key = 15;
               break;
            case 1:
               key = 44;
               break;
            case 2:
               key = 19;
               break;
            case 3:
               key = 37;
               break;
            case 4:
               key = 49;
               break;
            case 5:
               key = 115;
               break;
            default:
               key = 97;
         }

         chars[index] = (char)(chars[index] ^ (69 ^ key));
         ++index;
      } while (index < chars.length);

      title = new String(chars).intern();
   }

   public LinkAccountScreen(PlayerEntity player) {
      super(player.inventoryContainer);
   }

   @Override
   public void onInit() {
      // Even after switching to the inventory screen, updateState still runs on this instance.
      if (TxUtil.isEnabled(this.client.playerController)) {
         GameAccessor2.setScreen(this.client, new PlayerInventoryScreen(this.client.player));
      }

      this.updateState();
   }

   @Override
   public void onClose() {
      // The widget list is cleared before either branch, so it ends up empty whether the screen is
      // replaced or closed normally.
      ListUtil2.clear(super.widgets);
      if (TxUtil.isEnabled(this.client.playerController)) {
         GameAccessor2.setScreen(this.client, new PlayerInventoryScreen(this.client.player));
      } else {
         super.onClose();
      }

   }

   @Override
   protected void drawForeground(int x, int y) {
      ChatRenderer.drawString(super.font, Translator.format(title, new Object[0]), 86.0F, 16.0F, 4210752);
   }

   @Override
   public void updateMousePosition(int x, int y, float partialTicks) {
      super.updateMousePosition(x, y, partialTicks);
      this.mouseX = (float)x;
      this.mouseY = (float)y;
   }

   @Override
   protected void drawBackground(float partialTicks, int x, int y) {
      GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
      TextureManager2.bindTexture(GameAccessor2.getTimer(this.client), super.inventoryBackground);
      int left = super.guiLeft;
      int top = super.guiTop;
      super.drawTexturedRect(left, top, 0, 0, super.xSize, super.ySize);
      // Look offsets are measured from a point 50 pixels above the model's anchor. With the mouse
      // at (left + 51, top + 25), both offsets are 0 and the model faces straight ahead.
      drawEntityModel(left + 51, top + 75, 30, (float)(left + 51) - this.mouseX, (float)(top + 75 - 50) - this.mouseY, this.client.player);
   }

   /**
    * Saves the entity's five rotation fields, replaces them with values derived from the look
    * offsets, renders, and restores them, so the entity's real state is unchanged afterwards.
    * Matrix push and pop keep the transforms local to this call.
    */
   public static void drawEntityModel(int x, int y, int scale, float lookX, float lookY, LivingCreature entity) {
      GlStateManager.enableColorMaterial();
      GlStateManager.pushMatrix();
      GlStateManager.translate((float)x, (float)y, 50.0F);
      // Combined with the 180-degree turn about Z that follows, the net effect flips only the
      // vertical axis, matching screen coordinates where y grows downward.
      GlStateManager.scale((float)(-scale), (float)scale, (float)scale);
      GlStateManager.rotate(180.0F, 0.0F, 0.0F, 1.0F);
      float oldYawOffset = entity.renderYawOffset;
      float oldYaw = entity.rotationYaw;
      float oldPitch = entity.rotationPitch;
      float oldPrevHeadYaw = entity.prevRotationYawHead;
      float oldHeadYaw = entity.rotationYawHead;
      GlStateManager.rotate(135.0F, 0.0F, 1.0F, 0.0F);
      Tessellator.enableLighting();
      // The 135-degree turn is undone right after lighting is enabled, so only the lighting call
      // sees it.
      GlStateManager.rotate(-135.0F, 0.0F, 1.0F, 0.0F);
      // Taking atan of the offset divided by 40 keeps the factor within plus or minus pi/2. A
      // lookX of 40 gives about 0.785, so body yaw is about 15.7 degrees and yaw about 31.4
      // degrees.
      float yawFactor = (float)MathHelper2.atan(lookX / 40.0F);
      float pitchFactor = (float)(-MathHelper2.atan(lookY / 40.0F));
      GlStateManager.rotate(pitchFactor * 20.0F, 1.0F, 0.0F, 0.0F);
      entity.renderYawOffset = yawFactor * 20.0F;
      entity.rotationYaw = yawFactor * 40.0F;
      entity.rotationPitch = pitchFactor * 20.0F;
      // Head yaw and previous head yaw both copy the new yaw, so interpolation between them cannot
      // turn the head.
      entity.rotationYawHead = entity.rotationYaw;
      entity.prevRotationYawHead = entity.rotationYaw;
      GlStateManager.translate(0.0F, 0.0F, 0.0F);
      RenderManager context = GameAccessor2.getInventory(GameAccessor2.getInstance());
      RenderWrapper2.setViewYaw(context, 180.0F);
      // Shadows are off only for this render and are switched back on right after.
      RenderWrapper2.setShadows(context, false);
      RenderWrapper2.renderAndCount(context, entity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
      RenderWrapper2.setShadows(context, true);
      entity.renderYawOffset = oldYawOffset;
      entity.rotationYaw = oldYaw;
      entity.rotationPitch = oldPitch;
      entity.prevRotationYawHead = oldPrevHeadYaw;
      entity.rotationYawHead = oldHeadYaw;
      GlStateManager.popMatrix();
      Tessellator.disableLighting();
      GlStateManager.disableRescaleNormal();
      // Texture unit 1 is disabled and then unit 0 is made active again, so later drawing uses
      // unit 0.
      GlStateManager.setActiveTexture(GlCapabilityState.TEXTURE1);
      GlStateManager.disableTexture2D();
      GlStateManager.setActiveTexture(GlCapabilityState.TEXTURE0);
   }

   @Override
   protected void handleButtonClick(AbstractWidget widget) throws IOException {
      // Id 0 opens the confirm screen and id 1 opens the cancel screen; any other id is ignored.
      // Both screens receive this screen and the player's stats.
      if (widget.id == 0) {
         GameAccessor2.setScreen(this.client, new LinkAccountConfirmScreen(this, EntityUtil3.getStats(this.client.player)));
      } else if (widget.id == 1) {
         GameAccessor2.setScreen(this.client, new LinkAccountCancelScreen(this, EntityUtil3.getStats(this.client.player)));
      }

   }
}
