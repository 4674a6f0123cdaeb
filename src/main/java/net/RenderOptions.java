package net;

/**
 * Switches of the block rendering. useDefaultLayer: grass draws on the block's own layer instead
 * of CUTOUT_MIPPED; off unless set.
 */
public class RenderOptions {
	public static boolean useDefaultLayer;
}
