/*
 * Forwards a draw request to the sprite's render method with the entity and six floats unchanged.
 */
package net;

public class SpriteDrawer {
   public static void drawTexture(EntityState sprite, Entity4 entity, float f1, float f2, float f3, float f4, float f5, float f6) {
      sprite.render(entity, f1, f2, f3, f4, f5, f6);
   }
}
