package net;

public abstract class TickTimer {
    private final int durationTicks;
    private long startTime;

    private static String[] cachedStrings;

    public static void setCachedStrings(String[] c) {
        cachedStrings = c;
    }

    public static String[] getCachedStrings() {
        return cachedStrings;
    }

    protected TickTimer(int ticks) {
        this.durationTicks = ticks;
        final String[] cachedStrings = TickTimer.getCachedStrings();
        this.startTime = SystemHelper.nanoTime() / 1_000_000L;
        if (Logger2.getValue() == null) {
            TickTimer.setCachedStrings(new String[2]);
        }
    }

    public final boolean isExpired() {
        final String[] cachedStrings = TickTimer.getCachedStrings();
        final long elapsed = SystemHelper.nanoTime() / 1_000_000L - this.startTime;
        if (cachedStrings == null) {
            Logger2.setValue("");
            return elapsed != this.durationTicks;
        }
        return elapsed >= this.durationTicks;
    }

    public abstract void onTick();

    public abstract void onFinish();

    static {
        if (TickTimer.getCachedStrings() == null) {
            TickTimer.setCachedStrings(new String[4]);
        }
    }
}
