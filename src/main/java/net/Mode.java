package net;

/**
 * What a pressure plate reacts to: any entity, or living mobs only.
 */
public enum Mode {
	EVERYTHING,
	MOBS;
}
