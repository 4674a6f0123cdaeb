/*
 * Static pass-through helpers that take a RenderManager first and forward each call to it,
 * returning its result unchanged. Most call the method of the same name. setShadows forwards to
 * setEnabled and setViewYaw to setAlpha, so each changes the same state as its target. render and
 * renderAndCount also read DrawHelper3's guard value before the manager call and may update
 * Logger2's tag or the guard afterwards.
 */
package net;

import java.util.Map;

public class RenderWrapper2 {

    public static Renderer lookup(RenderManager livingRenderer, Entity4 entity) {
        return livingRenderer.lookup(entity);
    }

    public static void setLocked(RenderManager livingRenderer, boolean bl) {
        livingRenderer.setLocked(bl);
    }

    public static boolean isFlagged(RenderManager livingRenderer) {
        return livingRenderer.isFlagged();
    }

    public static TextRenderer2 getBounds(RenderManager livingRenderer) {
        return livingRenderer.getBounds();
    }

    public static void setAlpha(RenderManager livingRenderer, float f) {
        livingRenderer.setAlpha(f);
    }

    public static Map getMap(RenderManager livingRenderer) {
        return livingRenderer.getMap();
    }

    public static boolean isEnabled(RenderManager livingRenderer) {
        return livingRenderer.isEnabled();
    }

    public static void setHidden(RenderManager livingRenderer, boolean bl) {
        livingRenderer.setHidden(bl);
    }

    public static void setEnabled(RenderManager livingRenderer, boolean bl) {
        livingRenderer.setEnabled(bl);
    }

    /**
     * Calls setEnabled, so isEnabled reflects whatever is passed here.
     */
    public static void setShadows(RenderManager livingRenderer, boolean bl) {
        livingRenderer.setEnabled(bl);
    }

    /**
     * Calls setAlpha, so the yaw value lands wherever setAlpha stores its float.
     */
    public static void setViewYaw(RenderManager livingRenderer, float f) {
        livingRenderer.setAlpha(f);
    }

    public static double computeValue(RenderManager livingRenderer, double d, double d2, double d3) {
        return livingRenderer.computeValue(d, d2, d3);
    }

    public static void setFloatAt(RenderManager livingRenderer, Entity4 entity, float f) {
        livingRenderer.setFloatAt(entity, f);
    }

    public static void setFloat(RenderManager livingRenderer, Entity4 entity, float f) {
        livingRenderer.setFloat(entity, f);
    }

    public static boolean checkReach(RenderManager livingRenderer, Entity4 entity, PositionListener positionListener, double d, double d2, double d3) {
        return livingRenderer.checkReach(entity, positionListener, d, d2, d3);
    }

    public static void draw(RenderManager livingRenderer, World world) {
        livingRenderer.draw(world);
    }

    public static void render(RenderManager livingRenderer, World world, TextRenderer2 textRenderer2, Entity4 entity, Entity4 entity2, RenderSettings renderSettings, float f) {
        // The guard is sampled before rendering. Only a nonzero value leads to Logger2's tag being
        // set once render returns.
        int wrapper = DrawHelper3.getGuardValue();
        livingRenderer.render(world, textRenderer2, entity, entity2, renderSettings, f);
        if (wrapper != 0) {
            Logger2.setTag("");
        }
    }

    public static void moveTo(RenderManager livingRenderer, double d, double d2, double d3) {
        livingRenderer.moveTo(d, d2, d3);
    }

    public static void renderAndCount(RenderManager livingRenderer, Entity4 entity, double d, double d2, double d3, float f, float f2) {
        int guard = DrawHelper3.getGuardValue();
        livingRenderer.renderAndCount(entity, d, d2, d3, f, f2);
        // When Logger2 has no tag, the guard read before the call is written back plus one, so a
        // guard of 4 becomes 5 after this render.
        if (Logger2.getTag() == null) {
            DrawHelper3.setGuardValue(++guard);
        }
    }
}
