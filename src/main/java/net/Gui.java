package net;

import org.lwjgl.opengl.GL11;

/** Drawing helpers of the modification layer's screens and overlays. */
public class Gui {
    /** Sets up untextured, blended drawing in colour. */
    public static void begin() {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    }

    /** Undoes begin. */
    public static void end() {
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    public static boolean isVisible(Entity4 entity) {
        return !entity.isInvisible();
    }

    public static void drawArrow(double x, double y, int size, int color, double angle) {
        OutlineRenderer.drawArrow(x, y, size, color, angle);
    }

    public static void drawBorderedRect(float x1, float y1, float x2, float y2, float lineWidth, int borderColor, int fillColor) {
        OutlineRenderer.drawOutline(x1, y1, x2, y2, lineWidth, borderColor, fillColor);
    }

    public static void drawRect(float x1, float y1, float x2, float y2, float lineWidth, int borderColor, int fillColor) {
        OutlineRenderer.drawOutline(x1, y1, x2, y2, lineWidth, borderColor, fillColor);
    }

    /** Fills the box of the given width and height from (x, y). */
    public static void fillRect(int x, int y, int width, int height, int color) {
        GuiDraw.drawRect(x, y, x + width, y + height, color);
    }

    /** Fills a circle of the given radius round (x, y). */
    public static void drawBar(int x, int y, float radius, int color) {
        begin();
        setColor(color);
        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        GL11.glVertex2d(x, y);
        for (int i = 0; i <= 36; ++i) {
            double angle = Math.PI * 2.0D * i / 36.0D;
            GL11.glVertex2d(x + Math.sin(angle) * radius, y + Math.cos(angle) * radius);
        }
        GL11.glEnd();
        end();
    }

    /** Fills a box of the given width and height from (x, y) with corners rounded by radius. */
    public static void drawLabelBox(float x, float y, float width, float height, float radius, int color) {
        begin();
        setColor(color);
        GL11.glBegin(GL11.GL_POLYGON);
        corner(x + width - radius, y + radius, radius, 0);
        corner(x + width - radius, y + height - radius, radius, 90);
        corner(x + radius, y + height - radius, radius, 180);
        corner(x + radius, y + radius, radius, 270);
        GL11.glEnd();
        end();
    }

    private static void corner(double cx, double cy, double radius, int from) {
        for (int degrees = from; degrees <= from + 90; degrees += 10) {
            double angle = Math.toRadians(degrees - 90);
            GL11.glVertex2d(cx + Math.cos(angle) * radius, cy + Math.sin(angle) * radius);
        }
    }

    private static void setColor(int color) {
        GL11.glColor4f((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, (color >> 24 & 255) / 255.0F);
    }
}
