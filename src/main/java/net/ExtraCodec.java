package net;

/**
 * The connection state a handshake asks for next, as the number it travels as: its place in
 * Registry4.State.
 */
public class ExtraCodec {
    public static Registry4.State fromId(int id) { return Registry4.State.values()[id]; }
    public static int toId(Registry4.State state) { return state.ordinal(); }
}
