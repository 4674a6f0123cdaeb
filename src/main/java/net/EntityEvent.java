package net;

/**
 * An event about an entity at a place: what it came to, the entity, what it aims at, where, and
 * whether a listener called it off.
 */
public interface EntityEvent {
    EventResult getResult();

    Entity7 getEntity();

    EventTarget getTarget();

    void setCancelled(boolean cancelled);

    double getX();

    double getY();

    double getZ();

    boolean isCancelled();
}
