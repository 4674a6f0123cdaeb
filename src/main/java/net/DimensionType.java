package net;

/**
 * Questions about a dimension, asked either of its provider or of its id. As in
 * WorldProvider.createForDimension, -1 is the nether dimension, 0 the surface and 1 the end.
 */
public class DimensionType {
	public static boolean hasCeiling(WorldProvider provider) { return provider.hasCeiling(); }
	public static boolean isNether(WorldProvider provider) { return provider.hasCeiling(); }
	public static boolean hasNoSky(WorldProvider provider) { return !provider.hasSky(); }
	public static int getId(WorldProvider provider) { return provider.getDimensionId(); }
	public static String getName(WorldProvider provider) { return provider.getDisplayName(); }

	public static boolean hasCeiling(int dimension) { return dimension == -1; }
	public static boolean isUltrawarm(int dimension) { return dimension == -1; }
	public static boolean hasSky(int dimension) { return dimension == 0; }
	public static boolean isSurfaceWorld(int dimension) { return dimension == 0; }
	public static int getDimensionId(int dimension) { return dimension; }
}
