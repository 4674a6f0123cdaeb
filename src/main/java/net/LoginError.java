package net;

/**
 * Why the broadcast SDK could not start.
 */
public enum LoginError {
    ACCOUNT_NOT_BOUND,
    FAILED_TWITCH_AUTH,
    ACCOUNT_NOT_MIGRATED,
    UNSUPPORTED_OS_MAC,
    UNKNOWN,
    LIBRARY_FAILURE,
    INITIALIZATION_FAILURE
}
