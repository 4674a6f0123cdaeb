/*
 * Converts between quartz variants and their metadata indexes.
 */
package net;

/**
 * Static pass-throughs to QuartzVariant.
 */
public class QuartzVariantUtil {
	public static int getMeta(QuartzVariant variant) { return variant.getMeta(); }
	/**
	 * An index outside the enum, such as -1 or 5, gives DEFAULT instead of throwing.
	 */
	public static QuartzVariant fromMeta(int meta) { return meta >= 0 && meta < QuartzVariant.values().length ? QuartzVariant.values()[meta] : QuartzVariant.DEFAULT; }
}
