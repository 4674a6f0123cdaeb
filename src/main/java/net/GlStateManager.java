/*
 * Every call goes straight to LWJGL's GL11 to GL14 classes. Only the colour, the texture bound on
 * each unit, the active unit and the depth mask are kept, in static fields shared by all callers.
 * GL calls need the thread that owns the context, so this class does too. Each push of the matrix
 * or attribute stack needs its matching pop. Many methods are aliases, such as the rescale-normal
 * pairs, which lets callers use whichever name they know.
 */
package net;

import java.nio.FloatBuffer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import org.lwjgl.opengl.GL13;
import org.lwjgl.opengl.GL14;

/**
 * The fixed-function GL state calls of the renderer, made straight to LWJGL. It remembers the
 * current colour, the bound texture of each unit and the active unit, so that a colour or
 * texture set again is not sent twice.
 */
public class GlStateManager {
    /**
     * Holds units 0 to 7, indexed by activeUnit. Once the active unit is GL_TEXTURE8 or above,
     * bindTexture and getBoundTexture throw ArrayIndexOutOfBoundsException. Every slot starts at
     * 0, so a first bindTexture(0) sends nothing.
     */
    private static final int[] boundTextures = new int[8];
    /**
     * Starts at 0, the unit GL starts with, so a first setActiveTexture(GL_TEXTURE0) sends
     * nothing.
     */
    private static int activeUnit;
    /**
     * -1 makes the first color call differ from the remembered value and so be sent. resetColor
     * returns to it, and applyState reads red below 0 as no colour remembered.
     */
    private static float red = -1.0F;
    private static float green = -1.0F;
    private static float blue = -1.0F;
    private static float alpha = -1.0F;
    /**
     * Records the last depthMask call, starting at true. The record is only read by getDepthMask;
     * it never skips a call.
     */
    private static boolean depthMask = true;

    public static void pushMatrix() { GL11.glPushMatrix(); }
    public static void popMatrix() { GL11.glPopMatrix(); }
    public static void matrixMode(int mode) { GL11.glMatrixMode(mode); }
    public static void loadIdentity() { GL11.glLoadIdentity(); }
    public static void loadMatrix(FloatBuffer matrix) { GL11.glLoadMatrix(matrix); }
    public static void getFloat(int name, FloatBuffer params) { GL11.glGetFloat(name, params); }
    public static void ortho(double left, double right, double bottom, double top, double zNear, double zFar) { GL11.glOrtho(left, right, bottom, top, zNear, zFar); }
    public static void translate(float x, float y, float z) { GL11.glTranslatef(x, y, z); }
    public static void translate(double x, double y, double z) { GL11.glTranslated(x, y, z); }
    public static void rotate(float angle, float x, float y, float z) { GL11.glRotatef(angle, x, y, z); }
    public static void rotate(double angle, double x, double y, double z) { GL11.glRotated(angle, x, y, z); }
    public static void scale(float x, float y, float z) { GL11.glScalef(x, y, z); }
    public static void scale(double x, double y, double z) { GL11.glScaled(x, y, z); }
    public static void callList(int list) { GL11.glCallList(list); }
    public static void clear(int mask) { GL11.glClear(mask); }
    public static void shadeModel(int mode) { GL11.glShadeModel(mode); }
    public static void cullFace(int mode) { GL11.glCullFace(mode); }
    public static void depthFunc(int func) { GL11.glDepthFunc(func); }
    public static void setDepthFunc(int func) { GL11.glDepthFunc(func); }
    public static void alphaFunc(int func, float ref) { GL11.glAlphaFunc(func, ref); }
    public static void colorMask(boolean red, boolean green, boolean blue, boolean alpha) { GL11.glColorMask(red, green, blue, alpha); }

    /** Saves the enable and lighting state; popAttributes restores it. */
    public static void pushAttributes() { GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_LIGHTING_BIT); }
    /**
     * Pops whichever attribute group was pushed last. popAttributes, popState and restoreState are
     * the same GL call, so nesting them out of order restores the wrong group.
     */
    public static void popAttributes() { GL11.glPopAttrib(); }
    /** Saves all attribute groups; popState restores them. */
    public static void pushState() { GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS); }
    public static void popState() { GL11.glPopAttrib(); }
    /**
     * saveState and restoreState push and pop all attribute groups, as pushState and popState do.
     */
    public static void saveState() { pushState(); }
    public static void restoreState() { popState(); }

    /**
     * Lets setLighting and setCull choose between enable and disable from one boolean.
     */
    private static void setState(int cap, boolean enabled) {
        if (enabled) {
            GL11.glEnable(cap);
        } else {
            GL11.glDisable(cap);
        }
    }

    public static void enableBlend() { GL11.glEnable(GL11.GL_BLEND); }
    public static void disableBlend() { GL11.glDisable(GL11.GL_BLEND); }
    public static void blendFunc(int src, int dst) { GL11.glBlendFunc(src, dst); }
    /**
     * Unlike the two-argument form, this sets the RGB and alpha factors apart through GL14's
     * glBlendFuncSeparate. tryBlendFuncSeparate makes the same call.
     */
    public static void blendFunc(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) { blendFuncSeparate(srcRgb, dstRgb, srcAlpha, dstAlpha); }
    public static void blendFuncSeparate(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) { GL14.glBlendFuncSeparate(srcRgb, dstRgb, srcAlpha, dstAlpha); }
    public static void tryBlendFuncSeparate(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) { blendFuncSeparate(srcRgb, dstRgb, srcAlpha, dstAlpha); }
    public static void enableAlpha() { GL11.glEnable(GL11.GL_ALPHA_TEST); }
    public static void disableAlpha() { GL11.glDisable(GL11.GL_ALPHA_TEST); }
    public static void enableDepth() { GL11.glEnable(GL11.GL_DEPTH_TEST); }
    public static void disableDepth() { GL11.glDisable(GL11.GL_DEPTH_TEST); }
    public static void enableLighting() { GL11.glEnable(GL11.GL_LIGHTING); }
    public static void disableLighting() { GL11.glDisable(GL11.GL_LIGHTING); }
    public static void setLighting(boolean enabled) { setState(GL11.GL_LIGHTING, enabled); }
    public static void enableColorMaterial() { GL11.glEnable(GL11.GL_COLOR_MATERIAL); }
    public static void enableColorLogic() { GL11.glEnable(GL11.GL_COLOR_LOGIC_OP); }
    public static void disableColorLogic() { GL11.glDisable(GL11.GL_COLOR_LOGIC_OP); }
    public static void colorLogicOp(int opcode) { GL11.glLogicOp(opcode); }
    public static void enableCull() { GL11.glEnable(GL11.GL_CULL_FACE); }
    public static void disableCull() { GL11.glDisable(GL11.GL_CULL_FACE); }
    public static void setCull(boolean enabled) { setState(GL11.GL_CULL_FACE, enabled); }
    public static void enableFog() { GL11.glEnable(GL11.GL_FOG); }
    public static void disableFog() { GL11.glDisable(GL11.GL_FOG); }
    public static void enableRescaleNormal() { GL11.glEnable(GL12.GL_RESCALE_NORMAL); }
    public static void disableRescaleNormal() { GL11.glDisable(GL12.GL_RESCALE_NORMAL); }
    /**
     * enableRescale has no disable alias here; disableRescaleNormal ends it.
     */
    public static void enableRescale() { enableRescaleNormal(); }

    /** Items are lit with rescaled normals: the item state and the layer state switch that on and off. */
    public static void enableItemState() { enableRescaleNormal(); }
    public static void disableItemState() { disableRescaleNormal(); }
    public static void prepareItemRender() { enableRescaleNormal(); }
    public static void restoreItemRender() { disableRescaleNormal(); }
    public static void prepareState() { enableRescaleNormal(); }
    /**
     * prepareState and resetState switch rescaled normals on and off like the item pairs, and
     * touch no other state.
     */
    public static void resetState() { disableRescaleNormal(); }
    /** A layer drawn on an entity is scaled, so its normals are rescaled while it is drawn. */
    public static void beginLayer() { enableRescaleNormal(); }
    public static void endLayer() { disableRescaleNormal(); }
    /** The hand is drawn with rescaled normals, which are switched off after it. */
    public static void endHand() { disableRescaleNormal(); }
    /** The overlays in front of the view are drawn without the alpha test. */
    public static void beginWorldOverlay() { disableAlpha(); }
    /**
     * Turns the alpha test back on whether or not it was on before beginWorldOverlay.
     */
    public static void endWorldOverlay() { enableAlpha(); }

    public static void depthMask(boolean flag) {
        depthMask = flag;
        // The flag is sent every time, even when it equals the recorded one.
        GL11.glDepthMask(flag);
    }

    public static void setDepthMask(boolean flag) { depthMask(flag); }
    public static boolean getDepthMask() { return depthMask; }

    public static void enableTexture2D() { GL11.glEnable(GL11.GL_TEXTURE_2D); }
    public static void disableTexture2D() { GL11.glDisable(GL11.GL_TEXTURE_2D); }
    public static void enableTexture() { enableTexture2D(); }
    public static void disableTexture() { disableTexture2D(); }
    /**
     * Enabling and disabling 2D texturing is not recorded, so each call reaches GL.
     */
    public static void enableTexture2() { enableTexture2D(); }

    /** Makes unit the active texture unit; unit is GL_TEXTURE0 plus the unit's number. */
    public static void setActiveTexture(int unit) {
        // Example: with activeUnit 0, setActiveTexture(GL_TEXTURE0 + 1) finds 1 differs, stores 1
        // and sends glActiveTexture. An identical second call compares 1 with 1 and sends nothing.
        if (activeUnit != unit - GL13.GL_TEXTURE0) {
            activeUnit = unit - GL13.GL_TEXTURE0;
            GL13.glActiveTexture(unit);
        }
    }

    /** The active texture unit, as GL_TEXTURE0 plus its number. */
    public static int getActiveTexture() { return GL13.GL_TEXTURE0 + activeUnit; }

    public static void bindTexture(int texture) {
        // Compares only with the texture remembered for the active unit. The same id bound on unit
        // 0 and then on unit 1 is therefore sent once for each unit.
        if (texture != boundTextures[activeUnit]) {
            boundTextures[activeUnit] = texture;
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
        }
    }

    /**
     * Reads the cache, not GL, so it is wrong after a bind made without this class.
     */
    public static int getBoundTexture() { return boundTextures[activeUnit]; }

    /** coord is GL_S, GL_T, GL_R or GL_Q. */
    public static void enableTexGenCoord(int coord) { GL11.glEnable(GL11.GL_TEXTURE_GEN_S + coord - GL11.GL_S); }
    /**
     * Uses the same offset as the enable: GL_TEXTURE_GEN_S to _Q run in the same order as GL_S to
     * GL_Q, so GL_T maps to GL_TEXTURE_GEN_T.
     */
    public static void disableTexGenCoord(int coord) { GL11.glDisable(GL11.GL_TEXTURE_GEN_S + coord - GL11.GL_S); }
    /**
     * Here coord is passed as is, GL_S to GL_Q, with no offset.
     */
    public static void texGen(int coord, int mode) { GL11.glTexGeni(coord, GL11.GL_TEXTURE_GEN_MODE, mode); }
    public static void texGenBuffer(int coord, int pname, FloatBuffer params) { GL11.glTexGen(coord, pname, params); }

    public static void color(float red, float green, float blue, float alpha) {
        // The colour is sent only if a channel differs from the remembered one. The float compare
        // is exact, so 0.5F and 0.50001F count as different and both are sent.
        if (red != GlStateManager.red || green != GlStateManager.green || blue != GlStateManager.blue || alpha != GlStateManager.alpha) {
            GlStateManager.red = red;
            GlStateManager.green = green;
            GlStateManager.blue = blue;
            GlStateManager.alpha = alpha;
            GL11.glColor4f(red, green, blue, alpha);
        }
    }

    /**
     * Alpha is taken as 1, so the call goes through the same cache check as the four-channel form.
     */
    public static void color(float red, float green, float blue) { color(red, green, blue, 1.0F); }
    public static void setColor(float red, float green, float blue, float alpha) { color(red, green, blue, alpha); }

    /** Forgets the remembered colour, for after GL calls that set it behind this class's back. */
    public static void resetColor() { red = green = blue = alpha = -1.0F; }
    /**
     * Clears only the remembered colour; the texture, unit and depth-mask records are kept.
     */
    public static void resetStates() { resetColor(); }

    /** Sends the remembered colour to GL again. */
    public static void applyState() {
        // With red below 0 nothing is remembered and nothing is sent. Otherwise all four channels
        // go to GL, whatever GL holds now.
        if (red >= 0.0F) {
            GL11.glColor4f(red, green, blue, alpha);
        }
    }
}
