package net;

/**
 * The packet classes call the PacketBufferHelper forwarders under this name too.
 */
public class PacketBufferAccess extends PacketBufferHelper {
}
