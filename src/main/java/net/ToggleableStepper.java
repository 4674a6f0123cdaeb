package net;

/** Abilities of a player: whether it takes damage and whether it flies. */
public interface ToggleableStepper {
    boolean isInvulnerable();
    boolean isFlying();
    void setFlying(boolean flying);
}
