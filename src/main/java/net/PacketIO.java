package net;

/**
 * The packet classes call the PacketBufferHelper forwarders under this name.
 */
public class PacketIO extends PacketBufferHelper {
}
