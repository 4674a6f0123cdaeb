package net;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A build task of one chunk section: what it does, the stage it is in, the compiled result it
 * fills, the vertex builders it writes into, and what is to run on the GL thread when it ends.
 */
public class GlContext {
    private final RenderChunk renderChunk;
    private final BuildTask type;
    private final ReentrantLock lock = new ReentrantLock();
    private final List<Runnable> finishRunnables = new ArrayList<>();
    private RenderState4 renderState = RenderState4.PENDING;
    private RuleSet state;
    private final GlBufferSet bufferSet = new GlBufferSet();
    private boolean finished;

    public GlContext(RenderChunk renderChunk, BuildTask type) {
        this.renderChunk = renderChunk;
        this.type = type;
    }

    public RenderChunk getRenderChunk() { return this.renderChunk; }
    public BuildTask getType() { return this.type; }
    public ReentrantLock getLock() { return this.lock; }
    public RuleSet getState() { return this.state; }
    public RuleSet getRuleSet() { return this.state; }
    public void setState(RuleSet state) { this.state = state; }
    public GlBufferSet getBufferSet() { return this.bufferSet; }
    public RenderState4 getRenderState() { return this.renderState; }

    public void setRenderState(RenderState4 renderState) {
        this.lock.lock();
        try {
            this.renderState = renderState;
        } finally {
            this.lock.unlock();
        }
    }

    /** Ends the task: marks it done and runs what was waiting for its end. */
    public void tick() {
        this.lock.lock();
        try {
            this.finished = true;
            this.renderState = RenderState4.DONE;
            for (Runnable runnable : this.finishRunnables) {
                runnable.run();
            }
        } finally {
            this.lock.unlock();
        }
    }

    public boolean isReady() { return this.finished; }

    public void runOnGl(Runnable runnable) {
        this.lock.lock();
        try {
            this.finishRunnables.add(runnable);
            if (this.finished) {
                runnable.run();
            }
        } finally {
            this.lock.unlock();
        }
    }
}
