package net;

/** Something that does its work once every tick; it overrides whichever of the two names it uses. */
public interface Tickable {
    default void update() {
        this.tick();
    }

    default void tick() {
    }
}
