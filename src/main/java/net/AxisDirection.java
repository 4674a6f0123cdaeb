package net;

/**
 * Which way a face points along its axis: towards larger coordinates or smaller ones.
 */
public enum AxisDirection {
	POSITIVE,
	NEGATIVE;
}
