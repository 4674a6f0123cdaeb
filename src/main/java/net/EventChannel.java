package net;

/** Where EventDispatcher.sendEvent hands an entity state. */
public interface EventChannel {
    void dispatch(IEntityState state);
}
