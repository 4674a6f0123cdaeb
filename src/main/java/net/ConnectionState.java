package net;

/** The connection states the packet rewriters register their handlers under. */
public class ConnectionState {
    public static final Registry4.State LOGIN = Registry4.State.LOGIN;
}
