package net;

/** The GL state forwarders of GlStateManager under the name the ESP writes, plus the few forms only it uses. */
public class GlState extends GlStateManager {
    public static void pushAttrib() { pushAttributes(); }
    public static void popAttrib() { popAttributes(); }
    public static void scaleFloat(float x, float y, float z) { scale(x, y, z); }
}
