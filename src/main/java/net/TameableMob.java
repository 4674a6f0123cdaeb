package net;

/** A mob a player can tame; a tamed one may be told to sit. */
public interface TameableMob {
    boolean isSitting();
}
