package net;

/** A state that ticks and has a flag. */
public interface EntityState2 {
    boolean isFlagSet();
    void tick();
}
