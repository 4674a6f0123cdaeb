package net;

/**
 * Whether a world border is growing, shrinking or standing still.
 */
public enum BorderStatus {
	GROWING,
	SHRINKING,
	STATIONARY;
}
