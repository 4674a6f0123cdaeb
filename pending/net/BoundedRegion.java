/*
 * Final RegionBase subclass whose constructor passes a nullable world and five ints straight to
 * the superclass.
 */
package net;

import org.checkerframework.checker.nullness.qual.Nullable;

public final class BoundedRegion extends RegionBase {
   public BoundedRegion(@Nullable World4 world, int first, int second, int third, int fourth, int fifth) {
      super(world, first, second, third, fourth, fifth);
   }
}
