package net;

/**
 * Holds a global enabled flag, false at class load; register hands the store to the registrar.
 */
public class RenderState {
	  private static boolean enabled = false;
  static {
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
	public static void enableTexture() { GlStateManager.enableTexture(); }
	public static void disableTexture() { GlStateManager.disableTexture(); }
	public static void color(float red, float green, float blue, float alpha) { GlStateManager.color(red, green, blue, alpha); }
}
