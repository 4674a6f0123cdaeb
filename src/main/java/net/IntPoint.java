/*
 * Mutable pair of int coordinates that implements Vec3d.
 */
package net;

public class IntPoint implements Vec3d {
   public int x;
   public int y;

   public IntPoint(int x, int y) {
      this.x = x;
      this.y = y;
   }
}
