/*
 * Returns the tile entity that the given block source holds.
 */
package net;

public class ResourceBridge {
	public static TileEntity getResource(BlockSource source) {
		return source.getTileEntity();
	}
}
