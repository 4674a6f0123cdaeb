package net;

/**
 * The states the broadcast chat controller goes through.
 */
public enum ChatState {
    UNINITIALIZED,
    INITIALIZING,
    INITIALIZED,
    SHUTTING_DOWN
}
