package net;

public class RealmsScreenAdapter {
    /** The realms screen as a screen of the game; it is one already. */
    public static BaseScreen wrap(RealmsDisconnectedScreen screen) { return screen; }
}
