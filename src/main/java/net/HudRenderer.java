package net;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

/** Draws the heads-up panels: framed boxes and the target's panel. */
public class HudRenderer {
    /** Fills the box and draws a frame of lineWidth round it. */
    public static void drawBorderedRect(double left, double top, double right, double bottom, float lineWidth, int borderColor, int fillColor) {
        GuiDraw.drawRectDouble(left, top, right, bottom, fillColor);
        GuiDraw.drawRectDouble(left - lineWidth, top - lineWidth, right + lineWidth, top, borderColor);
        GuiDraw.drawRectDouble(left - lineWidth, bottom, right + lineWidth, bottom + lineWidth, borderColor);
        GuiDraw.drawRectDouble(left - lineWidth, top, left, bottom, borderColor);
        GuiDraw.drawRectDouble(right, top, right + lineWidth, bottom, borderColor);
    }

    /** Draws the target panel at the module's place, in panel coordinates: the name and a bar of the health left. */
    public static void renderTarget(MovementCapability module, PlayerEntity target) {
        if (target == null) {
            return;
        }
        int x = IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(module.getXSetting()));
        int y = IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(module.getYSetting()));
        String name = ItemUtil3.getDisplayName(target);
        float health = MathHelper3.clamp(target.getHealth() / target.getMaxHealth(), 0.0F, 1.0F);
        int width = Math.max(100, FontRenderer.getStringWidth(FontHolder3.font, name) + 10);
        GL11.glPushMatrix();
        RenderSetup.prepare(GameAccessor2.getInstance());
        drawBorderedRect(x, y, x + width, y + 30, 1.0F, ColorUtil2.getRgb(new Color(0, 0, 0, 200)), ColorUtil2.getRgb(new Color(0, 0, 0, 150)));
        FontRenderer.drawString(FontHolder3.font, name, x + 5.0D, y + 4.0D, -1, true);
        GuiDraw.drawRect(x + 5, y + 20, x + width - 5, y + 25, ColorUtil2.getRgb(new Color(40, 40, 40, 255)));
        GuiDraw.drawRect(x + 5, y + 20, x + 5 + (int) ((width - 10) * health), y + 25, Color.HSBtoRGB(health / 3.0F, 1.0F, 1.0F));
        GL11.glPopMatrix();
    }
}
