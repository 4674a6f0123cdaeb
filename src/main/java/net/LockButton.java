/*
 * A fixed 20 by 20 slot that tracks a locked flag and, when visible, draws one of six lock icons
 * from the shared slot texture.
 */
package net;

public class LockButton extends AbstractSlot {

   private boolean locked = false;


   public LockButton(int index, int x, int y) {
      super(index, x, y, 20, 20, "");
   }

   public boolean isLocked() {
      return this.locked;
   }

   public void setLocked(boolean locked) {
      this.locked = locked;
   }

   @Override
   public void render(Canvas2 stack, int mouseX, int mouseY) {
      // The icon depends on the locked flag first, and disabled wins over hovered, so a disabled
      // button never shows a hover icon.
      if(super.visible) {
         TextureManager2.bind(GameAccessor2.getTimer(stack), AbstractSlot.texture);
         GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
         // The left and top edges count as inside and the right and bottom edges do not: with x 10
         // and width 20, mouseX 10 to 29 hovers.
         boolean hovered = mouseX >= super.x && mouseY >= super.y && mouseX < super.x + super.width && mouseY < super.y + super.height;
         LockIcon texture;
         if(this.locked) {
            if(!super.active) {
               texture = LockIcon.LOCKED_DISABLED;
            } else if(hovered) {
               texture = LockIcon.LOCKED_HOVER;
            } else {
               texture = LockIcon.LOCKED;
            }
         } else if(!super.active) {
            texture = LockIcon.UNLOCKED_DISABLED;
         } else if(hovered) {
            texture = LockIcon.UNLOCKED_HOVER;
         } else {
            texture = LockIcon.UNLOCKED;
         }

         this.drawTexture((int)super.x, (int)super.y, texture.getU(), texture.getV(), super.width, super.height);
      }
   }
}
