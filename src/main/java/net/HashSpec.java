package net;

/** The shape a hasher hashes for. */
public interface HashSpec {

}
