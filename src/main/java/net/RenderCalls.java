/*
 * Static wrappers that forward renderer state calls (mode, viewport, color, line width,
 * translation, rotation and matrix loading) to a BaseRenderer without changing any argument. Only
 * lookupId is static on BaseRenderer; every other call needs a renderer instance and acts on that
 * instance's state.
 */
package net;

import org.lwjgl.util.vector.Matrix4f;

public class RenderCalls {

   public static void finishState(BaseRenderer renderer) {
      renderer.finishState();
   }

   public static String getName(BaseRenderer renderer) {
      return renderer.getName();
   }

   public static void setMode(BaseRenderer renderer, int mode) {
      renderer.setMode(mode);
   }

   public static int lookupId(String name) {
      return BaseRenderer.lookupId(name);
   }

   public static void setViewport(BaseRenderer renderer, int x, int y, int width, int height) {
      renderer.setViewport(x, y, width, height);
   }

   public static void setColor(BaseRenderer renderer, float red, float green, float blue, float alpha) {
      renderer.setColor(red, green, blue, alpha);
   }

   public static void loadMatrixValues(BaseRenderer renderer, float[] values) {
      renderer.loadMatrixValues(values);
   }

   public static void setLineWidth(BaseRenderer renderer, float width) {
      renderer.setLineWidth(width);
   }

   public static void setTranslate2D(BaseRenderer renderer, float x, float y) {
      renderer.setTranslate2D(x, y);
   }

   public static void setTranslate3D(BaseRenderer renderer, float x, float y, float z) {
      renderer.setTranslate3D(x, y, z);
   }

   /**
    * The angle and the x, y, z axis reach setRotation unchanged; no conversion of units is made
    * here.
    */
   public static void setRotation(BaseRenderer renderer, float angle, float x, float y, float z) {
      renderer.setRotation(angle, x, y, z);
   }

   /**
    * Takes an LWJGL Matrix4f, while loadMatrixValues takes a raw float array.
    */
   public static void loadMatrix(BaseRenderer renderer, Matrix4f matrix) {
      renderer.loadMatrix(matrix);
   }
}
