/*
 * An immutable vector of three doubles. The constructor sets its coordinates once, and the
 * VectorLike getters only read them back.
 */
package net;

public class Vec33 implements VectorLike {
   protected final double x;
   protected final double y;
   protected final double z;

   public Vec33(double x, double y, double z) {
      this.x = x;
      this.y = y;
      this.z = z;
   }

   @Override
   public double getX() {
      return this.x;
   }

   @Override
   public double getY() {
      return this.y;
   }

   @Override
   public double getZ() {
      return this.z;
   }
}
