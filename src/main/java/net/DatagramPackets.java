package net;

import java.net.DatagramPacket;
import java.net.InetAddress;

public class DatagramPackets {

	/**
	 * Returns a byte array containing the packet data.
	 * @param packet the packet being read.
	 * @return a byte array containing the packet data.
	 */
	public static byte[] getData(DatagramPacket packet) {
		return packet.getData();
	}

	/**
	 * Returns the offset into this packet.
	 * @param packet the packet being read.
	 * @return the offset into this packet.
	 */
	public static int getOffset(DatagramPacket packet) {
		return packet.getOffset();
	}

	/**
	 * Returns the length of this packet.
	 * @param packet the packet being read.
	 * @return the length of this packet.
	 */
	public static int getLength(DatagramPacket packet) {
		return packet.getLength();
	}

	/**
	 * Returns an InetAddress object containing either the IP address of the
	 * machine this packet came from or the destination this packet is being
	 * sent to.
	 * @param packet the packet being read.
	 * @return an InetAddress object containing either the IP address of the
	 * machine this packet came from or the destination this packet is being
	 * sent to.
	 */
	public static InetAddress getAddress(DatagramPacket packet) {
		return packet.getAddress();
	}
}
