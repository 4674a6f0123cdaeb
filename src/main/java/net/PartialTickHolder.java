package net;

/** Posted on the event bus once a frame while the world is drawn, with the partial tick. */
public class PartialTickHolder {
    private final float partialTicks;

    public PartialTickHolder(float partialTicks) {
        this.partialTicks = partialTicks;
    }

    public float getPartialTicks() {
        return this.partialTicks;
    }
}
