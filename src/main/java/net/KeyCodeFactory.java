/*
 * Static factory wrapping an int key code in a new KeyCode.
 */
package net;

public class KeyCodeFactory {
    public static KeyCode create(int code) {
        return new KeyCode(code);
    }
}
