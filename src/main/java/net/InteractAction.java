package net;

/** What a click on an entity does: use it or attack it. */
public enum InteractAction {
    INTERACT,
    ATTACK
}
