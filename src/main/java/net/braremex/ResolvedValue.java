package net.braremex;

/** The outcome of an event. */
public class ResolvedValue {
}
