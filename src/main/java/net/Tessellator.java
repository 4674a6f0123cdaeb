package net;

import java.nio.FloatBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * The one shared tessellator of the client, and the standard lighting that item and entity
 * drawing switches on and off: two directional lights over a dim ambient light, with the vertex
 * colour feeding the material.
 */
public class Tessellator extends SharedBuffer {
    private static final Tessellator instance = new Tessellator(2097152);
    private static final FloatBuffer lightBuffer = BufferUtils.createFloatBuffer(4);

    public Tessellator(int bufferSize) {
        super(bufferSize);
    }

    public static Tessellator getInstance() {
        return instance;
    }

    private static FloatBuffer values(float a, float b, float c, float d) {
        lightBuffer.clear();
        lightBuffer.put(a).put(b).put(c).put(d);
        lightBuffer.flip();
        return lightBuffer;
    }

    /** Switches the standard lights on; their directions follow the current model-view matrix. */
    public static void enableLighting() {
        GlStateManager.enableLighting();
        GL11.glEnable(GL11.GL_LIGHT0);
        GL11.glEnable(GL11.GL_LIGHT1);
        GlStateManager.enableColorMaterial();
        GL11.glColorMaterial(GL11.GL_FRONT_AND_BACK, GL11.GL_AMBIENT_AND_DIFFUSE);
        float diffuse = 0.6F;
        float ambient = 0.4F;
        // Two lights straight from above.
        GL11.glLight(GL11.GL_LIGHT0, GL11.GL_POSITION, values(0.0F, 1.0F, 0.0F, 0.0F));
        GL11.glLight(GL11.GL_LIGHT0, GL11.GL_DIFFUSE, values(diffuse, diffuse, diffuse, 1.0F));
        GL11.glLight(GL11.GL_LIGHT0, GL11.GL_AMBIENT, values(0.0F, 0.0F, 0.0F, 1.0F));
        GL11.glLight(GL11.GL_LIGHT0, GL11.GL_SPECULAR, values(0.0F, 0.0F, 0.0F, 1.0F));
        GL11.glLight(GL11.GL_LIGHT1, GL11.GL_POSITION, values(0.0F, 1.0F, 0.0F, 0.0F));
        GL11.glLight(GL11.GL_LIGHT1, GL11.GL_DIFFUSE, values(diffuse, diffuse, diffuse, 1.0F));
        GL11.glLight(GL11.GL_LIGHT1, GL11.GL_AMBIENT, values(0.0F, 0.0F, 0.0F, 1.0F));
        GL11.glLight(GL11.GL_LIGHT1, GL11.GL_SPECULAR, values(0.0F, 0.0F, 0.0F, 1.0F));
        GlStateManager.shadeModel(GL11.GL_FLAT);
        GL11.glLightModel(GL11.GL_LIGHT_MODEL_AMBIENT, values(ambient, ambient, ambient, 1.0F));
    }

    public static void disableLighting() {
        GlStateManager.disableLighting();
        GL11.glDisable(GL11.GL_LIGHT0);
        GL11.glDisable(GL11.GL_LIGHT1);
        GL11.glDisable(GL11.GL_COLOR_MATERIAL);
    }

    /** The standard lights turned towards a viewer looking at a GUI slot. */
    public static void enableGuiLighting() {
        GlStateManager.pushMatrix();
        enableLighting();
        GlStateManager.popMatrix();
    }

    public static void disableStandardLighting() { disableLighting(); }
    public static void enableItemLighting() { enableGuiLighting(); }
    public static void disableItemLighting() { disableLighting(); }
    public static void start() { enableGuiLighting(); }
    public static void finish() { disableLighting(); }
    public static void resetRender() { enableLighting(); }
    public static void endRender() { disableLighting(); }
}
