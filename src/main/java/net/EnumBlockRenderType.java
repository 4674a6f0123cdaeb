package net;

/**
 * How a block's model is shifted within its cell; NONE keeps it in place, XZ shifts it
 * sideways, XYZ sideways and down.
 */
public enum EnumBlockRenderType {
	NONE,
	XZ,
	XYZ;
}
