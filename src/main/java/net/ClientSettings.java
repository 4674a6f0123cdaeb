package net;

import org.lwjgl.input.Mouse;

public class ClientSettings {
    /** How far the mouse wheel turned since the last call. */
    public static int getScrollDelta() {
        return Mouse.getDWheel();
    }
}
