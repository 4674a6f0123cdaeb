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

    /**
     * Hands the jump to the mob and clears it for the next tick. The mob's jump input is set as
     * its field: HorseEntity's own setJumping keeps its leap under way, not this input.
     */
    public void fire() {
        this.entity.isJumping = this.isJumping;
        this.isJumping = false;
    }
}
