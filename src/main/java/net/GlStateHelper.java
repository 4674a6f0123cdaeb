/*
 * Static forwarders with no state of their own. The texture, colour, blend, enable and scale calls
 * go through GlStateManager, so its remembered texture, active unit and colour stay in step with
 * what is sent. Texture deletion goes to ImageBridge, and the five framebuffer calls go to the
 * DynamicTexture passed in.
 */
package net;

/** Forwarders to the GL state cache and to the client's framebuffer. */
public class GlStateHelper {
    /**
     * Goes through GlStateManager's cache for each unit, so binding the texture already bound on
     * the active unit sends nothing to GL.
     */
    public static void bindTexture(int texture) { GlStateManager.bindTexture(texture); }
    public static void setActiveTexture(int unit) { GlStateManager.setActiveTexture(unit); }
    public static int getActiveTexture() { return GlStateManager.getActiveTexture(); }
    public static void deleteTexture(int texture) { ImageBridge.deleteTexture(texture); }
    public static void color(float red, float green, float blue, float alpha) { GlStateManager.color(red, green, blue, alpha); }
    public static void blendFunc(int src, int dst) { GlStateManager.blendFunc(src, dst); }
    public static void enableBlend() { GlStateManager.enableBlend(); }
    public static void enableTexture2D() { GlStateManager.enableTexture2D(); }
    public static void scale(double x, double y, double z) { GlStateManager.scale(x, y, z); }
    /**
     * The helper names differ from what they call: setValue sets the filter, finishState clears,
     * setFlag binds, pushState unbinds, and setViewport renders the framebuffer at width by
     * height.
     */
    public static void setValue(DynamicTexture framebuffer, int filter) { framebuffer.setFramebufferFilter(filter); }
    public static void finishState(DynamicTexture framebuffer) { framebuffer.framebufferClear(); }
    public static void setFlag(DynamicTexture framebuffer, boolean setViewport) { framebuffer.bindFramebuffer(setViewport); }
    public static void pushState(DynamicTexture framebuffer) { framebuffer.unbindFramebuffer(); }
    public static void setViewport(DynamicTexture framebuffer, int width, int height) { framebuffer.framebufferRender(width, height); }
}
