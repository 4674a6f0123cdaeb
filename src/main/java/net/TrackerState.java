package net;

/** Tracks a set of players while it runs. */
public interface TrackerState {
    boolean contains(PlayerEntity player);
    int count();
    boolean isRunning();
    void reset();
    void stop();
}
