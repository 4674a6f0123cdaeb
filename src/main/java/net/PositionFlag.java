package net;

/** Which parts of a position sent to the player are relative to where it is: one bit each. */
public enum PositionFlag {
    X,
    Y,
    Z,
    Y_ROT,
    X_ROT
}
