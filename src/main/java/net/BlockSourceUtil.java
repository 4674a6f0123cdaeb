package net;

/**
 * Static pass-throughs to a dispensing block. getFacing gives the metadata, which holds the side
 * the block faces.
 */
public class BlockSourceUtil {
	public static World getWorld(Positioned3D source) { return source.getWorld(); }
	public static BlockPos getPos(Positioned3D source) { return source.getPos(); }
	public static int getFacing(Positioned3D source) { return source.getMetadata(); }
	public static int getMetadata(Positioned3D source) { return source.getMetadata(); }
	public static double getX(Positioned3D source) { return source.getX(); }
	public static double getY(Positioned3D source) { return source.getY(); }
	public static double getZ(Positioned3D source) { return source.getZ(); }
}
