package net;

/**
 * A sound that follows what makes it while it plays: a sound name with its volume, pitch and
 * place, whether it starts again when it ends and after how many ticks, and whether it fades
 * with distance (mode). The sound handler calls update every tick; a subclass moves the sound
 * there (or in tick, which update calls) and sets flagged when the sound is to stop.
 */
public abstract class AbstractFlagged {
    /** NONE: heard alike at any distance; LINEAR: fades out with distance. */
    public enum Mode { NONE, LINEAR }

    protected final ResourceId location;
    protected float volume = 1.0F;
    protected float pitch = 1.0F;
    protected float xPos;
    protected float yPos;
    protected float zPos;
    protected boolean repeat;
    protected int repeatDelay;
    protected Mode mode = Mode.LINEAR;
    /** Set once the sound is done. */
    protected boolean flagged;

    protected AbstractFlagged(ResourceId location) {
        this.location = location;
    }

    public void update() {
        this.tick();
    }

    public void tick() {
    }

}
