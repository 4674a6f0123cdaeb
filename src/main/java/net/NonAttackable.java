package net;

/** An entity a player may not attack: a client that attacks one is sent away. */
public interface NonAttackable {
}
