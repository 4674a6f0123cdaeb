package net;

import org.lwjgl.input.Mouse;

/** Static forwarders onto the mouse. */
public class ScrollUtil {
    public static int getMouseX() { return Mouse.getX(); }

    public static int getMouseY() { return Mouse.getY(); }

    /** How far the wheel turned since the last call. */
    public static int getDelta() { return Mouse.getDWheel(); }

    public static int getScrollDelta() { return Mouse.getEventDWheel(); }

    public static int getWheel() { return Mouse.getEventDWheel(); }

    public static int getWheelDelta() { return Mouse.getDWheel(); }

    public static boolean isButtonDown(int button) { return Mouse.isButtonDown(button); }

    public static boolean isEnabled(int button) { return Mouse.isButtonDown(button); }

    /** The button of the current mouse event, -1 for a move or wheel event. */
    public static int isEnabled() { return Mouse.getEventButton(); }

    /** Whether the current mouse event pressed its button. */
    public static boolean isVisible() { return Mouse.getEventButtonState(); }

    /** Whether the left button is held, so a drag scrolls the list. */
    public static boolean isScrollEnabled() { return Mouse.isButtonDown(0); }
}
