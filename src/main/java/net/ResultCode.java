package net;

/** How the setting up of the broadcast ended. */
public enum ResultCode {
    OK,
    ERROR
}
