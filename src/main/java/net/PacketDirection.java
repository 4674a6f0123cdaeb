package net;

/** Which way a packet goes: from the server to the client, or from the client to the server. */
public enum PacketDirection {
    INCOMING,
    OUTGOING
}
