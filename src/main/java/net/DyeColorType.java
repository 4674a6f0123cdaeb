package net;

/**
 * The colour group of a flower, one flower block each.
 */
public enum DyeColorType {
	YELLOW,
	RED;
}
