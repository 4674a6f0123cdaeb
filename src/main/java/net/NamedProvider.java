package net;

/**
 * An entity a player can own (a tamed animal): the owner's name and the owner itself when known.
 */
public interface NamedProvider {
    String getOwnerId();

    Entity4 getOwner();
}
