/*
 * Gives the current height in pixels of the LWJGL Display window through a static call.
 */
package net;

import org.lwjgl.opengl.Display;

public class DisplayHelper {
    public static int getHeight() { return Display.getHeight(); }
}
