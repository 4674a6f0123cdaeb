/*
 * Static forwarders onto a GlContext's state, lock, render state, buffers, render chunk, rule set,
 * tick and runOnGl. getRenderState and getStatus both call getRenderState, and getBuilderCache and
 * getBufferSet both call getBufferSet, whereas getState and getRuleSet call different getters.
 */
package net;

import java.util.concurrent.locks.ReentrantLock;

public class GlHandles {
    public static RuleSet getState(GlContext glContext) {
        return glContext.getState();
    }

    /**
     * Returns the context's ReentrantLock itself. A thread that locks it must unlock it the same
     * number of times before another thread can acquire it.
     */
    public static ReentrantLock getLock(GlContext glContext) {
        return glContext.getLock();
    }

    public static RenderState4 getRenderState(GlContext glContext) {
        return glContext.getRenderState();
    }

    public static void tickGl(GlContext glContext) {
        glContext.tick();
    }

    public static boolean isGlReady(GlContext glContext) {
        return glContext.isReady();
    }

    public static void setRenderState(GlContext glContext, RenderState4 state) {
        glContext.setRenderState(state);
    }

    public static void setState(GlContext glContext, RuleSet value) {
        glContext.setState(value);
    }

    public static RenderState4 getStatus(GlContext glContext) {
        return glContext.getRenderState();
    }

    public static GlBufferSet getBuilderCache(GlContext glContext) {
        return glContext.getBufferSet();
    }

    public static GlBufferSet getBufferSet(GlContext glContext) {
        return glContext.getBufferSet();
    }

    public static RenderChunk getRenderChunk(GlContext glContext) {
        return glContext.getRenderChunk();
    }

    public static RuleSet getRuleSet(GlContext glContext) {
        return glContext.getRuleSet();
    }

    /**
     * When the runnable executes is decided by GlContext.runOnGl, not here.
     */
    public static void runOnGl(GlContext glContext, Runnable runnable) {
        glContext.runOnGl(runnable);
    }
}
