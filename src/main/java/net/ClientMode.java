package net;

/**
 * The mode the client runs in; DEFAULT is the plain one.
 */
public enum ClientMode {
	DEFAULT;
}
