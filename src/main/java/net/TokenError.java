package net;

/**
 * How a stored sign-in token was turned down.
 */
public enum TokenError {
    INVALID_TOKEN,
    ERROR
}
