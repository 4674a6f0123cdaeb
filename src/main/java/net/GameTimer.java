package net;

/**
 * The client's clock: counts how many game ticks fall due each frame at a fixed rate, and how far
 * the frame stands between two ticks (renderPartialTicks, 0 to 1) for drawing.
 */
public class GameTimer {
    private final float ticksPerSecond;
    private long lastTime;
    public int ticks;
    public float renderPartialTicks;

    public GameTimer(float ticksPerSecond) {
        this.ticksPerSecond = ticksPerSecond;
        this.lastTime = GameClient.getSystemTime();
    }

    /** Takes the time passed since the last call; at most ten ticks fall due at once. */
    public void update() {
        long now = GameClient.getSystemTime();
        this.renderPartialTicks += (now - this.lastTime) / 1000.0F * this.ticksPerSecond;
        this.lastTime = now;
        this.ticks = Math.min((int) this.renderPartialTicks, 10);
        this.renderPartialTicks -= (int) this.renderPartialTicks;
    }
}
