package net;

/**
 * The passes blocks are drawn in: solid, cut out with and without mipmaps, and see-through last.
 */
public enum RenderLayer {
	SOLID,
	CUTOUT_MIPPED,
	CUTOUT,
	TRANSLUCENT
}
