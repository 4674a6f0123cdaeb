package net;

import org.lwjgl.opengl.GL11;

/** Draws outlined boxes and the small arrows of the setting panels. */
public class OutlineRenderer {
    /** Fills the box with the fill colour and draws its edges, lineWidth wide, in the outline colour. */
    public static void drawOutline(double x1, double y1, double x2, double y2, float lineWidth, int outlineColor, int fillColor) {
        GuiDraw.drawRectDouble(x1 + lineWidth, y1 + lineWidth, x2 - lineWidth, y2 - lineWidth, fillColor);
        GuiDraw.drawRectDouble(x1, y1, x2, y1 + lineWidth, outlineColor);
        GuiDraw.drawRectDouble(x1, y2 - lineWidth, x2, y2, outlineColor);
        GuiDraw.drawRectDouble(x1, y1 + lineWidth, x1 + lineWidth, y2 - lineWidth, outlineColor);
        GuiDraw.drawRectDouble(x2 - lineWidth, y1 + lineWidth, x2, y2 - lineWidth, outlineColor);
    }

    /**
     * Draws a triangle with its base size wide either side of (x, y) and its tip angle below y
     * (above it when angle is negative). The first commit's panels turn the arrow over by passing
     * 3 and then -3 while moving y down by 3 (ExpandablePanel, SettingComponent), so it keeps to
     * the same three rows. The base runs the other way round for a negative angle, so the
     * triangle keeps its winding.
     */
    public static void drawArrow(double x, double y, int size, int color, double angle) {
        double side = Math.copySign(size, angle);
        GL11.glPushMatrix();
        GL11.glTranslated(x, y, 0.0D);
        Gui.begin();
        GL11.glColor4f((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, (color >> 24 & 255) / 255.0F);
        GL11.glBegin(GL11.GL_TRIANGLES);
        GL11.glVertex2d(-side, 0.0D);
        GL11.glVertex2d(0.0D, angle);
        GL11.glVertex2d(side, 0.0D);
        GL11.glEnd();
        Gui.end();
        GL11.glPopMatrix();
    }
}
