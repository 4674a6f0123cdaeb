package net;

/**
 * The connection states a protocol registers its packets under.
 */
public class ConnectionPhase {
    public static final Registry4.State HANDSHAKE = Registry4.State.HANDSHAKE;
    public static final Registry4.State STATUS = Registry4.State.STATUS;
    public static final Registry4.State LOGIN = Registry4.State.LOGIN;
}
