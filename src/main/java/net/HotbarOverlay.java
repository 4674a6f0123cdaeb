/*
 * Shows a fading hotbar near the bottom of the screen, with its selection held by an
 * InventoryCursor. scrollSelection, moveSelection and activate stamp lastChangeTime. getFadeAlpha
 * turns the time since that stamp into an alpha that stays at 1 for three seconds and falls to 0
 * over the next two. renderOverlay draws while alpha is positive and finishes the cursor once it
 * hits 0. handle, called as the cursor's Handler, drops the cursor and the stamp. renderItemName
 * draws the selected entry's name with the same alpha.
 */
package net;

public class HotbarOverlay extends GuiDraw implements Handler {
   /**
    * Takes the second decoded part; selectionTexture takes the first.
    */
   private static final net.ResourceId hotbarTexture;
   public static final net.ResourceId selectionTexture;
   private final GuiGraphics game;
   private long lastChangeTime;
   private InventoryCursor hotbar;

   static {
      String[] parts = new String[2];
      int count = 0;
      String packed = "";
      int packedLength = packed.length();
      // The first part's length is fixed here. Each later length is read from the packed char just
      // before that part, which ++offset then steps past.
      char partLength = '"';
      int offset = -1;

      // each part is stored with its length in front and decoded with a position-keyed XOR
      while (true) {
         ++offset;
         char[] chars = packed.substring(offset, offset + partLength).toCharArray();
         int index = 0;

         do {
            int key;
            switch (index % 7) {
               case 0:
                  key = 127;
                  break;
               case 1:
                  key = 34;
                  break;
               case 2:
                  key = 16;
                  break;
               case 3:
                  key = 111;
                  break;
               case 4:
                  key = 26;
                  break;
               case 5:
                  key = 101;
                  break;
               default:
                  key = 123;
            }

            chars[index] = (char)(chars[index] ^ (30 ^ key));
            ++index;
         } while (index < chars.length);

         parts[count++] = new String(chars).intern();
         if ((offset += partLength) >= packedLength) {
            break;
         }

         partLength = packed.charAt(offset);
      }

      hotbarTexture = new net.ResourceId(parts[1]);
      selectionTexture = new net.ResourceId(parts[0]);
   }

   public HotbarOverlay(GuiGraphics game) {
      this.game = game;
   }

   /**
    * If no cursor exists, a new one is created instead and the index is not applied.
    */
   public void scrollSelection(int index) {
      this.lastChangeTime = GameAccessor2.getSystemTime();
      if (this.hotbar != null) {
         CursorHelper.select(this.hotbar, index);
      } else {
         this.hotbar = new InventoryCursor(this);
      }

   }

   private float getFadeAlpha() {
      // With e milliseconds elapsed this is (5000 - e) / 2000, clamped. For example, e = 4000
      // gives 0.5, and e = 3000 or less gives 1.
      return MathHelper3.clamp((this.lastChangeTime - GameAccessor2.getSystemTime() + 5000L) / 2000.0F, 0.0F, 1.0F);
   }

   public void renderOverlay(ScaledDisplay display, float partialTicks) {
      if (this.hotbar != null) {
         float alpha = this.getFadeAlpha();
         if (alpha <= 0.0F) {
            CursorHelper.finish(this.hotbar);
         } else {
            int centerX = StateHelper2.width(display) / 2;
            float oldZLevel = this.zLevel;
            // zLevel is lowered only for this draw and restored afterwards, so other drawing keeps
            // its own depth.
            this.zLevel = -90.0F;
            // The top is height - 22 * alpha, so the bar slides down as it fades; alpha 0.5 places
            // it 11 pixels above the bottom.
            this.renderHotbar(display, alpha, centerX, (float)StateHelper2.height(display) - 22.0F * alpha, CursorHelper.getStacks(this.hotbar));
            this.zLevel = oldZLevel;
         }
      }

   }

   protected void renderHotbar(ScaledDisplay display, float alpha, int centerX, float top, StackList stacks) {
      GlStateManager.enableRescaleNormal();
      GlStateManager.enableBlend();
      GlStateManager.blendFuncSeparate(770, 771, 1, 0);
      GlStateManager.color(1.0F, 1.0F, 1.0F, alpha);
      TextureManager2.bindTexture(GameAccessor2.getTimer(this.game), hotbarTexture);
      this.drawTextureRectAt(centerX - 91, top, 0, 0, 182, 22);
      if (SlotHelper.getSize(stacks) >= 0) {
         // Drawn only when the value is non-negative, 20 pixels per step and offset 1 pixel left
         // and up; a value of 2 gives centerX - 92 + 40.
         this.drawTextureRectAt(centerX - 91 - 1 + SlotHelper.getSize(stacks) * 20, top - 1.0F, 0, 22, 24, 22);
      }

      Tessellator.enableGuiLighting();

      for(int slot = 0; slot < 9; ++slot) {
         // Slots sit 20 pixels apart, starting 88 pixels left of centre and 3 below the top. This
         // x is recomputed from the display width rather than taken from centerX.
         this.renderSlot(slot, StateHelper2.width(display) / 2 - 90 + slot * 20 + 2, top + 3.0F, alpha, SlotHelper.getAt(stacks, slot));
      }

      Tessellator.disableLighting();
      GlStateManager.disableRescaleNormal();
      GlStateManager.disableBlend();
   }

   private void renderSlot(int slot, int x, float y, float alpha, SceneRenderer entry) {
      TextureManager2.bindTexture(GameAccessor2.getTimer(this.game), selectionTexture);
      // EMPTY is compared by identity; an empty slot draws nothing, though the texture is still
      // bound.
      if (entry != InventoryCursor.EMPTY) {
         int alphaByte = (int)(alpha * 255.0F);
         GlStateManager.pushMatrix();
         GlStateManager.translate((float)x, y, 0.0F);
         // Entries that are not available are drawn at a quarter of full brightness.
         float brightness = SceneHelper.isAvailable(entry) ? 1.0F : 0.25F;
         GlStateManager.color(brightness, brightness, brightness, alpha);
         SceneHelper.render(entry, brightness, alphaByte);
         GlStateManager.popMatrix();
         String keyLabel = StringUtils2.valueOf((Object)OptionsHelper.getLabelForId(KeyBindingHelper.getKeyCode(this.game.settings.hotbarKeys[slot])));
         if (alphaByte > 3 && SceneHelper.isAvailable(entry)) {
            // The key label is right-aligned 2 pixels inside a 19-pixel slot. Its colour keeps the
            // low 24 bits of 16777215 and puts alphaByte in the top byte.
            ChatRenderer.drawStringWithShadow(this.game.fontRenderer, keyLabel, x + 19 - 2 - ChatRenderer.getStringWidth(this.game.fontRenderer, keyLabel), y + 6.0F + 3.0F, 16777215 + (alphaByte << 24));
         }
      }

   }

   public void renderItemName(ScaledDisplay display) {
      int alphaByte = (int)(this.getFadeAlpha() * 255.0F);
      if (alphaByte > 3 && this.hotbar != null) {
         SceneRenderer selected = CursorHelper.getSelected(this.hotbar);
         // Uses the selected entry's name, or the item name of the selected target when the entry
         // is EMPTY.
         String name = selected != InventoryCursor.EMPTY ? ChatTextHelper.getFormattedText(SceneHelper.getName(selected)) : ChatTextHelper.getFormattedText(ItemNameHelper.getName(CursorHelper.getSelectedTarget(this.hotbar)));
         if (name != null) {
            int x = (StateHelper2.width(display) - ChatRenderer.getStringWidth(this.game.fontRenderer, name)) / 2;
            int y = StateHelper2.height(display) - 35;
            GlStateManager.pushMatrix();
            GlStateManager.enableBlend();
            GlStateManager.blendFuncSeparate(770, 771, 1, 0);
            ChatRenderer.drawStringWithShadow(this.game.fontRenderer, name, x, y, 16777215 + (alphaByte << 24));
            GlStateManager.disableBlend();
            GlStateManager.popMatrix();
         }
      }

   }

   @Override
   public void handle(InventoryCursor cursor) {
      // With the stamp at 0, getFadeAlpha clamps to 0 whenever system time is past 5000, and
      // hasHotbar turns false.
      this.hotbar = null;
      this.lastChangeTime = 0L;
   }

   public boolean hasHotbar() {
      return this.hotbar != null;
   }

   public void moveSelection(int step) {
      // Steps past empty or unavailable slots; from 3 with step 1, with 4 and 5 empty and 6
      // available, it lands on 6. Running off either end changes neither the selection nor the
      // stamp.
      int index = CursorHelper.getSelectedIndex(this.hotbar) + step;

      // skip empty or unavailable slots in the given direction
      while(index >= 0 && index <= 8 && (CursorHelper.getEntry(this.hotbar, index) == InventoryCursor.EMPTY || !SceneHelper.isAvailable(CursorHelper.getEntry(this.hotbar, index)))) {
         index += step;
      }

      if (index >= 0 && index <= 8) {
         CursorHelper.select(this.hotbar, index);
         this.lastChangeTime = GameAccessor2.getSystemTime();
      }
   }

   public void activate() {
      this.lastChangeTime = GameAccessor2.getSystemTime();
      if (this.hasHotbar()) {
         int index = CursorHelper.getSelectedIndex(this.hotbar);
         // An index of -1 leaves the selection as it is.
         if (index != -1) {
            CursorHelper.select(this.hotbar, index);
         }
      } else {
         this.hotbar = new InventoryCursor(this);
      }

   }
}
