package net;

/** A renderer of one kind of block entity, drawn relative to the camera of the render manager. */
public abstract class TileEntityRenderer<T> extends Renderer<T> {
    protected RenderManager dispatcher = GameAccessor2.getInstance().renderManager;

    /** Whether it also draws in the translucent pass. */
    public boolean hasAlphaPass() {
        return false;
    }
}
