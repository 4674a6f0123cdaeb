/*
 * Static pass-throughs over a sync packet. One asks the packet to create an entity holder for a
 * world, and each of the others returns a single byte or flag getter of the packet.
 */
package net;

public class StatusForwarder
{
	public static Entity7 getEntry(SyncPacket2 buf, World2 world)
	{
		return buf.createHolder(world);
	}

	public static byte getOpacity(SyncPacket2 buf)
	{
		return buf.getByteOne();
	}

	public static byte getBrightness(SyncPacket2 buf)
	{
		return buf.getByteTwo();
	}

	public static byte getSkyLight(SyncPacket2 buf)
	{
		return buf.getByteThree();
	}

	/**
	 * The flag readers return booleans, while the other getters return raw Java bytes, which are
	 * signed (-128 to 127).
	 */
	public static boolean isPowered(SyncPacket2 buf) { return buf.isFlagG(); }

	public static byte getMode(SyncPacket2 buf)
	{
		return buf.getByteFour();
	}

	public static byte getPower(SyncPacket2 buf)
	{
		return buf.getByteFive();
	}

	public static boolean isLocked(SyncPacket2 buf) { return buf.isFlagE(); }
}
