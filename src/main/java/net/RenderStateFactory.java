/*
 * Three overloads that build a ScalarInterpolator from a ResourceLocation through
 * ScalarInterpolator.create. The location is given alone, with one float scale, or with three
 * floats x, y, z.
 */
package net;

public class RenderStateFactory {
   public static ScalarInterpolator wrapScaled(ResourceLocation location, float scale) {
      return ScalarInterpolator.create(location, scale);
   }

   public static ScalarInterpolator wrap(ResourceLocation location) {
      return ScalarInterpolator.create(location);
   }

   public static ScalarInterpolator wrapTranslated(ResourceLocation location, float x, float y, float z) {
      return ScalarInterpolator.create(location, x, y, z);
   }
}
