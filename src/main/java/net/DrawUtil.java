package net;

import java.awt.Color;
import org.lwjgl.opengl.GL11;

/**
 * The drawing of the 2D ESP: boxes, outlines and health colours on the screen. Colours are set on GL
 * directly, past GlStateManager's remembered one, so the ends forget it before going back to white.
 */
public class DrawUtil {
    public static void setColor(Color color) {
        GL11.glColor4f(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, color.getAlpha() / 255.0F);
    }

    /** Green at full health through yellow to red at none. */
    public static int healthColor(TrackedPlayer player) {
        float fraction = MathHelper3.clamp(player.getHealth() / player.getMaxHealth(), 0.0F, 1.0F);
        return Color.HSBtoRGB(fraction / 3.0F, 1.0F, 1.0F);
    }

    /** The colour at t between from (t = 0) and to (t = 1). */
    public static int blend(Color from, Color to, float t) {
        float u = MathHelper3.clamp(t, 0.0F, 1.0F);
        int red = (int) (from.getRed() + (to.getRed() - from.getRed()) * u);
        int green = (int) (from.getGreen() + (to.getGreen() - from.getGreen()) * u);
        int blue = (int) (from.getBlue() + (to.getBlue() - from.getBlue()) * u);
        int alpha = (int) (from.getAlpha() + (to.getAlpha() - from.getAlpha()) * u);
        return new Color(red, green, blue, alpha).getRGB();
    }

    /** Whether the thing's box is in the view of this frame's camera. */
    public static boolean isInView(Cullable thing) {
        RenderManager manager = GameAccessor2.getInventory(GameAccessor2.getInstance());
        CameraState camera = new CameraState();
        camera.setPosition(manager.viewerPosX, manager.viewerPosY, manager.viewerPosZ);
        return camera.isVisible(thing.getEntityBoundingBox());
    }

    /** Sets up flat, blended drawing without depth test, for shapes on the screen. */
    public static void begin2D() {
        GL11.glPushMatrix();
        GlStateManager.enableBlend();
        GlStateManager.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GlStateManager.disableTexture2D();
        GlStateManager.disableDepth();
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
    }

    public static void end2D() {
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GlStateManager.enableDepth();
        GlStateManager.enableTexture2D();
        GlStateManager.disableBlend();
        GL11.glPopMatrix();
        GlStateManager.resetColor();
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /** Sets up drawing lines in the world that show through blocks. */
    public static void enableEspState() {
        GL11.glPushMatrix();
        GlStateManager.disableLighting();
        GlStateManager.disableDepth();
        GlStateManager.setDepthMask(false);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glLineWidth(1.5F);
    }

    public static void disableEspState() {
        GL11.glLineWidth(1.0F);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GlStateManager.setDepthMask(true);
        GlStateManager.enableDepth();
        GL11.glPopMatrix();
        GlStateManager.resetColor();
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /** The rectangle's outline, lineWidth wide, in color. */
    public static void drawOutline(double left, double top, double right, double bottom, double lineWidth, Color color) {
        setColor(color);
        GL11.glLineWidth((float) lineWidth);
        GL11.glBegin(GL11.GL_LINE_LOOP);
        GL11.glVertex2d(left, top);
        GL11.glVertex2d(left, bottom);
        GL11.glVertex2d(right, bottom);
        GL11.glVertex2d(right, top);
        GL11.glEnd();
        GL11.glLineWidth(1.0F);
    }

    public static void drawOutline(float left, float top, float right, float bottom, double lineWidth, Color color) {
        drawOutline((double) left, (double) top, (double) right, (double) bottom, lineWidth, color);
    }

    /** The rectangle's outline in color, with a dark shadow round it when outlined. */
    public static void drawBox(float left, float top, float right, float bottom, Color color, boolean outlined) {
        if (outlined) {
            drawOutline(left, top, right, bottom, 3.0D, new Color(0, 0, 0, 100));
        }
        drawOutline(left, top, right, bottom, 1.0D, color);
    }

    /**
     * The rectangle's outline, lineWidth wide, in a colour running round it: a rainbow, or the
     * client's accent fading to white; only the corners when cornersOnly.
     */
    public static void drawGradientBox(float left, float top, float right, float bottom, float lineWidth, boolean cornersOnly, boolean rainbow, boolean outlined) {
        if (outlined) {
            drawOutline(left, top, right, bottom, lineWidth + 2.0D, new Color(0, 0, 0, 100));
        }
        float[][] corners = {{left, top}, {left, bottom}, {right, bottom}, {right, top}};
        long time = System.currentTimeMillis();
        GL11.glLineWidth(lineWidth);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        for (int i = 0; i < 4; ++i) {
            float[] from = corners[i];
            float[] to = corners[(i + 1) % 4];
            Color fromColor = gradientColor(i, time, rainbow);
            Color toColor = gradientColor(i + 1, time, rainbow);
            GL11.glBegin(GL11.GL_LINES);
            if (cornersOnly) {
                float midX = from[0] + (to[0] - from[0]) / 4.0F;
                float midY = from[1] + (to[1] - from[1]) / 4.0F;
                float backX = to[0] - (to[0] - from[0]) / 4.0F;
                float backY = to[1] - (to[1] - from[1]) / 4.0F;
                setColor(fromColor);
                GL11.glVertex2f(from[0], from[1]);
                GL11.glVertex2f(midX, midY);
                setColor(toColor);
                GL11.glVertex2f(backX, backY);
                GL11.glVertex2f(to[0], to[1]);
            } else {
                setColor(fromColor);
                GL11.glVertex2f(from[0], from[1]);
                setColor(toColor);
                GL11.glVertex2f(to[0], to[1]);
            }
            GL11.glEnd();
        }
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glLineWidth(1.0F);
    }

    private static Color gradientColor(int corner, long time, boolean rainbow) {
        float phase = (time % 4000L) / 4000.0F + corner / 4.0F;
        if (rainbow) {
            return new Color(Color.HSBtoRGB(phase % 1.0F, 0.8F, 1.0F));
        }
        float shade = (float) (Math.sin(phase * Math.PI * 2.0D) + 1.0D) / 2.0F;
        return new Color(blend(Color.CYAN, Color.WHITE, shade));
    }
}
