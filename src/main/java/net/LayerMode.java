package net;

/**
 * What a mode stage does: draw rivers, draw shores, or (any other) smooth.
 */
public enum LayerMode {
	RIVER,
	SHORE;
}
