/*
 * Keeps a static enabled flag and offers one-line GlStateManager wrappers for blending, alpha, the
 * matrix stack, transforms, texturing and color. register hands a SessionTokenStore to a
 * Registrar.
 */
package net;

public class RenderState {
	  private static boolean enabled = false;
  static {
    // enabled is still false when this runs, so the flag stays false after class load.
    if (isEnabled()) {
      setEnabled(true);
    }
  }
	public static void register(Registrar registrar, SessionTokenStore store) {	    
		Registrar registrar2 = registrar;
		SessionTokenStore store2 = store;
		registrar2.register(store2);
	}
	public static void setEnabled(boolean val) { enabled = val; }
	public static boolean isEnabled() { return enabled; }
	public static boolean isDisabled() { return !isEnabled(); }
	public static void enableBlend() { GlStateManager.enableBlend(); }
	public static void disableBlend() { GlStateManager.disableBlend(); }
	/**
	 * The factors go in the order source RGB, destination RGB, source alpha, destination alpha, so
	 * color and alpha blend separately.
	 */
	public static void blendFunc(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) { GlStateManager.tryBlendFuncSeparate(srcRgb, dstRgb, srcAlpha, dstAlpha); }
	public static void enableAlpha() { GlStateManager.enableAlpha(); }
	public static void disableAlpha() { GlStateManager.disableAlpha(); }
	/**
	 * Pair every push with a popMatrix so later transforms start from the saved matrix.
	 */
	public static void pushMatrix() { GlStateManager.pushMatrix(); }
	public static void popMatrix() { GlStateManager.popMatrix(); }
	public static void translate(float x, float y, float z) { GlStateManager.translate(x, y, z); }
	public static void rotate(float angle, float x, float y, float z) { GlStateManager.rotate(angle, x, y, z); }
	public static void scale(float x, float y, float z) { GlStateManager.scale(x, y, z); }
	public static void enableTexture() { GlStateManager.enableTexture(); }
	public static void disableTexture() { GlStateManager.disableTexture(); }
	public static void color(float red, float green, float blue, float alpha) { GlStateManager.color(red, green, blue, alpha); }
}
