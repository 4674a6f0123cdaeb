package net;

/**
 * The state one connection carries through the protocol handlers. The code only passes it from
 * holder to handler; no member of it is read here.
 */
public class Session {
}
