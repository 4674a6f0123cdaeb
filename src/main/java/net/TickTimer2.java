/*
 * Advances a millisecond clock in fixed steps that cannot lag far behind the wall clock. It also
 * holds a running flag that starts true.
 */
package net;

public class TickTimer2 extends ContextHolder {
    private static final long STEP_MS = 50L;
    private static final long WARN_MS = 20L;
    private long elapsed = 0L;
    private boolean running = true;

    public TickTimer2(Context2 context) {
        super(context);
    }

    public void advance() {
        // Moves forward 50 ms per call but never stays more than 20 × 50 = 1000 ms behind now. For
        // example, elapsed 0 at a clock of 10000 jumps to 9000 instead of 50.
        this.elapsed = MathHelper2.maxLong(this.elapsed + STEP_MS, SystemHelper.currentTimeMillis() - WARN_MS * STEP_MS);
    }

    public long getElapsed() {
        return this.elapsed;
    }

    public boolean isRunning() {
        return this.running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }
}
