package net;

/** An entry of the check registry. */
public class CheckEntry {
}
