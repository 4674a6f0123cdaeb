/*
 * Static switches that forward to GlStencilHelper: setPaused sets stencil writing, setMuted sets
 * stencil testing, and reset calls resetStencil.
 */
package net;

public class ToggleHelper {
    public static void setPaused(boolean state) {
        GlStencilHelper.applyStencilWrite(state);
    }

    public static void setMuted(boolean state) {
        GlStencilHelper.applyStencilTest(state);
    }

    public static void reset() {
        GlStencilHelper.resetStencil();
    }
}
