package net;

import org.lwjgl.opengl.GL11;

/**
 * Compiles geometry into an OpenGL display list and renders it translated
 * relative to the viewer position recorded when the list was compiled.
 */
public class DisplayListRenderer {
    // Display list components
    private Canvas2 canvas;
    /**
     * The id is allocated once in the constructor and reused by every beginList, so recompiling
     * overwrites the same list instead of creating a new one.
     */
    private int listId = -1;
    private boolean compiled = false;
    
    // Display list metadata
    private int startTick = 0;
    private double startX = 0;
    private double startY = 0;
    private double startZ = 0;
    
    // Rendering state
    private boolean lowDetail = false;
    int tickCounter;
    float partialTicks;
    
    public DisplayListRenderer(Canvas2 canvas) {
        this.canvas = canvas;
        this.listId = BufferUtils2.getCapacity(1);
    }
    
    /**
     * Set rendering state for this frame
     * @param lowDetail True if rendering in low detail mode
     * @param tickCounter Current tick counter
     * @param partialTicks Partial ticks for interpolation
     */
    public void setRenderState(boolean lowDetail, int tickCounter, float partialTicks) {
        // Detail level and tick counter only change when ThreadGuard has no registry; partialTicks
        // is updated on every call.
        if (ThreadGuard.getRegistry() == null) {
            if (this.lowDetail != lowDetail) {
                // Both detail modes translate the list differently in render, so switching mode
                // forces a rebuild.
                this.compiled = false; // Invalidate if detail level changed
            }
            this.lowDetail = lowDetail;
            this.tickCounter = tickCounter;
        }
        this.partialTicks = partialTicks;
    }
    
    /**
     * Check if display list needs rebuilding
     * Rebuild triggers:
     * 1. Not compiled yet
     * 2. 20 ticks elapsed
     * 3. Viewer crossed the height limit (128 + renderDistance * 128) since compilation
     */
    public boolean shouldRender() {
        boolean guard = ThreadGuard.getRegistry() == null;
        // Without the guard, counter stays 0 or 1 from the compiled flag instead of taking the
        // tick counter.
        int counter = this.compiled ? 1 : 0;
        if (guard) {
            if (counter == 0) {
                return true;
            }
            counter = this.tickCounter;
        }
        // Rebuild every 20 ticks: a list compiled at tick 100 is rebuilt from tick 120.
        if (counter >= this.startTick + 20) {
            return true;
        }

        Entity7 viewer = GameAccessor2.getSettings(this.canvas);

        // Which side of the height limit the start position was on
        double startHeight = this.startY + EntityUtil.getSpeed(viewer);
        // The limit grows 128 per render distance step; a distance of 2 gives 128 + 256 = 384.
        double startLimit = 128.0D + this.canvas.settings.renderDistance * 128.0F;
        // -1 below the limit, 0 exactly on it, 1 above; with the guard this collapses to 1 for
        // below and 0 otherwise.
        int startSide = startHeight < startLimit ? -1 : startHeight == startLimit ? 0 : 1;
        if (guard) {
            startSide = startSide < 0 ? 1 : 0;
        }

        // Which side of the height limit the viewer is on now
        double viewerHeight = viewer.prevPosY + EntityUtil.getSpeed(viewer);
        double viewerLimit = 128.0D + this.canvas.settings.renderDistance * 128.0F;
        int viewerSide = viewerHeight < viewerLimit ? -1 : viewerHeight == viewerLimit ? 0 : 1;
        if (guard) {
            viewerSide = viewerSide < 0 ? 1 : 0;
            // With the guard, viewerSide ends as 1 only when viewer and compile position lie on
            // different sides of the limit.
            viewerSide = viewerSide != startSide ? 1 : 0;
        }

        return (viewerSide & 1) != 0;
    }
    
    /**
     * Begin compiling display list
     * Call this before adding geometry to the list
     */
    public void beginList() {
        GL11.glNewList(listId, GL11.GL_COMPILE);
    }
    
    /**
     * End compiling display list
     * Call this after all geometry has been added
     */
    public void endList() {
        // Compile-time state is recorded after the list is closed, so compiled is set only once
        // the list is complete.
        GL11.glEndList();
        
        // Record state when list was compiled
        this.startTick = this.tickCounter;
        // The viewer's previous-tick position is the origin that render measures displacement
        // from.
        this.startX = GameAccessor2.getSettings(canvas).prevPosX;
        this.startY = GameAccessor2.getSettings(canvas).prevPosY;
        this.startZ = GameAccessor2.getSettings(canvas).prevPosZ;
        this.compiled = true;
        
        GlStateManager.resetColor();
    }
    
    /**
     * Render the display list
     * Translates coordinates appropriately for rendering
     */
    public void render() {
        Entity7 viewer = GameAccessor2.getSettings(canvas);
        boolean guard = ThreadGuard.getRegistry() == null;
        
        // Interpolate camera position for smooth rendering
        double interpX = viewer.prevPosX + (viewer.posX - viewer.prevPosX) * this.partialTicks;
        double interpY = viewer.prevPosY + (viewer.posY - viewer.prevPosY) * this.partialTicks;
        double interpZ = viewer.prevPosZ + (viewer.posZ - viewer.prevPosZ) * this.partialTicks;
        
        // Ticks elapsed since compilation, including the partial tick
        double interp = this.tickCounter - this.startTick + this.partialTicks;
        
        // Calculate relative translation from when list was compiled
        float relX = (float) (interpX - this.startX + interp * 0.03D);
        float relY = (float) (interpY - this.startY);
        float relZ = (float) (interpZ - this.startZ);
        
        // Apply translation and render
        GlStateManager.pushMatrix();
        
        // With the guard, normal detail translates fully and returns early; low detail divides X
        // and Z by 12 (relX 24 becomes 2) and falls through to the shared call.
        if (guard) {
            if (!lowDetail) {
                // Normal detail rendering
                GlStateManager.translate(-relX, -relY, -relZ);
                GlStateManager.callList(listId);
                // Every pushMatrix is matched by one popMatrix on each path so the matrix stack
                // stays balanced.
                GlStateManager.popMatrix();
                GlStateManager.resetColor();
                return;
            } else {
                // Low detail - scale down horizontal translation
                GlStateManager.translate(-relX / 12.0f, -relY, -relZ / 12.0f);
            }
        }
        
        // Final render (reached from low detail path)
        if (!guard) {
            // Without the guard the full translation is used whatever the detail level.
            GlStateManager.translate(-relX, -relY, -relZ);
        }
        GlStateManager.callList(listId);
        GlStateManager.popMatrix();
        GlStateManager.resetColor();
    }
    
    /**
     * Invalidate the display list, forcing rebuild on next render
     */
    public void invalidate() {
        // Only the flag is cleared; the list id is kept and reused on the next compile.
        compiled = false;
    }
}
