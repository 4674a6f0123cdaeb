package net;

/** Posted on the event bus when the in-game overlay is drawn: the scaled screen and the partial tick. */
public class RenderEvent {
    private final ScaledDisplay display;
    private final float partialTicks;

    public RenderEvent(ScaledDisplay display, float partialTicks) {
        this.display = display;
        this.partialTicks = partialTicks;
    }

    public ScaledDisplay getPrimary() {
        return this.display;
    }

    public float getScalar() {
        return this.partialTicks;
    }
}
