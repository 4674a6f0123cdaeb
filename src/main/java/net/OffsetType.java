package net;

/**
 * How a block's model is shifted within its cell; NONE keeps it in place.
 */
public enum OffsetType {
	NONE;
}
