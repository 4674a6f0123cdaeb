/*
 * Static helpers that forward block rendering, lighting, brightness and face-overlay calls to
 * BlockRenderer. Only updateAndCheck adds logic of its own, around GL depth-mask state.
 */
package net;

public class RenderHelper6 {

    public static boolean updateAndCheck(BlockRenderer brd, WorldView w, EntityQuery it, BlockState2 bec, BlockPos cp, VertexBuilder wr, boolean isRendering) {
        // The depth mask is read before rendering because, when Logger2.getState() is null, the
        // mask is set to the opposite of this earlier value. For example, true beforehand becomes
        // false afterwards. The render result is returned either way.
        boolean prevDepthMask = GlStateManager.getDepthMask();
        boolean flag = brd.renderBlockChecked(w, it, bec, cp, wr, isRendering);
        if (Logger2.getState() == null) {
            GlStateManager.setDepthMask(!prevDepthMask);
        }
        return flag;
    }

    public static boolean canInteract(BlockRenderer brd, WorldView w, EntityQuery it, BlockState2 bec, BlockPos cp, VertexBuilder wr) {
        return brd.renderBlock(w, it, bec, cp, wr);
    }

    public static void renderLayer(BlockRenderer brd, EntityQuery it, BlockState2 bec, float dt, boolean isRendering) {
        brd.renderBlockLighting(it, bec, dt, isRendering);
    }

    public static void clearCache() {
        BlockRenderer.updateBrightness();
    }

    /**
     * Returns BlockRenderer.smoothBrightness applied to the given value, with nothing else added.
     */
    public static float getDepth(float protocolDepth) {
        return BlockRenderer.smoothBrightness(protocolDepth);
    }

    public static void renderQuad(BlockRenderer brd, EntityQuery bufferbuilder, float x, float y, float width, float height) {
        brd.renderFaceOverlays(bufferbuilder, x, y, width, height);
    }
}
