package net;

/**
 * A service a registry keeps under its class.
 */
public interface Service {
}
