package net;

/** Whether a motion event comes before the player's position is sent or after. */
public enum MotionPhase {
    PRE,
    POST
}
