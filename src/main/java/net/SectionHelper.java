package net;

/**
 * Static pass-throughs to chunk sections as the chunk packet copies them out.
 */
public class SectionHelper {
	public static boolean isEmpty(ChunkSection section) { return section.isEmpty(); }
	public static char[] getData(ChunkSection section) { return section.getBlockIds(); }
	public static NibbleArray2 getBlockLight(ChunkSection section) { return section.getBlockLightData(); }
	public static NibbleArray2 getSkyLight(ChunkSection section) { return section.getSkyLightData(); }
}
