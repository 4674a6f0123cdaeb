/*
 * Static forwarder to LWJGL's Keyboard.isKeyDown, true while the given key code is held.
 */
package net;

import org.lwjgl.input.Keyboard;

public class KeyboardUtil2 {
    public static boolean isKeyDown(int key) {
        return Keyboard.isKeyDown(key);
    }
}
