package net;

/** The protocol version the client speaks with the server: 47, its own, unless another is chosen. */
public class ProtocolInfo {
    public static int version = 47;
}
