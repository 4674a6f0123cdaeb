package net;

/**
 * Static pass-throughs to world providers.
 */
public class SkyHelper {
	public static boolean hasNoSky(WorldProvider provider) { return !provider.hasSky(); }
}
