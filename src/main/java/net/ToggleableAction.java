package net;

/**
 * A mob's jumping: set during the AI step, the jump happens when the step is done.
 */
public class ToggleableAction {
    private final LivingEntity entity;
    private boolean isJumping;

    public ToggleableAction(LivingEntity entity) {
        this.entity = entity;
    }

    /** The mob is to jump this tick. */
    public void activate() {
        this.isJumping = true;
    }

    /** Hands the jump to the mob and clears it for the next tick. */
    public void fire() {
        this.entity.setJumping(this.isJumping);
        this.isJumping = false;
    }
}
