package net.braremex;

/** The configuration of the client's session. */
public class J {
}
