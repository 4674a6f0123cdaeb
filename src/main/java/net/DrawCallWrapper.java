/*
 * Static pass-throughs to GuiDraw for plain and textured rectangles, plus a global enabled flag.
 * Two of the textured draws also touch the ChatRenderer lines and Logger2 around the call.
 */
package net;

public class DrawCallWrapper
{
    public static void drawRect(int left, int top, int right, int bottom, int color)
    {
        GuiDraw.drawRect(left, top, right, bottom, color);
    }

    public static void drawScaledRect(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight)
    {
        GuiDraw.drawTexturedRect(x, y, u, v, width, height, textureWidth, textureHeight);
    }

    public static void drawLine(double x1, double y1, double x2, double y2, int color)
    {
        GuiDraw.drawRectDouble(x1, y1, x2, y2, color);
    }

    public static void drawTexturedRect(int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight, float scaleX, float scaleY)
    {
        // The lines taken here are discarded; only the side effect of takeLines happens before the
        // draw.
        ChatRenderer.takeLines();
        GuiDraw.drawTexturedRegion(x, y, u, v, width, height, textureWidth, textureHeight, scaleX, scaleY);
    
        // When Logger2 has no last message, the renderer gets a fresh array of three null lines.
        if (Logger2.lastMessage() == null)
            ChatRenderer.setLines(new String[3]);
    }

    public static void drawGradientRect(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight)
    {
        GuiDraw.drawScaledTexturedRect(x, y, u, v, width, height, textureWidth, textureHeight);
    }

    public static void drawFloatRect(float x, float y, float u, float v, int width, int height, int textureWidth, int textureHeight, float scaleX, float scaleY)
    {
        String[] lines = ChatRenderer.takeLines();
        GuiDraw.drawTexturedRegionF(x, y, u, v, width, height, textureWidth, textureHeight, scaleX, scaleY);
    
        // Logs through Logger2 only when takeLines returned null before the draw.
        if (lines == null)
            Logger2.log("");
    }

    /**
     * Starts false as a static default, but the static block below sets it to true when the class
     * loads.
     */
    private static boolean enabled;

    public static void setEnabled(boolean enabled)
    {
        DrawCallWrapper.enabled = enabled;
    }

    public static boolean isEnabled()
    {
        return DrawCallWrapper.enabled;
    }

    public static boolean isDisabled()
    {
        
        if (!isEnabled())
            return true;
        
        return false;
    }

    static {
        // With the default false, isDisabled is true at this point, so class loading always leaves
        // the flag enabled.
        if (isDisabled())
            setEnabled(true);
    }
}
