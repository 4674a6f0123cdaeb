/*
 * Static forwarder unwrapping a KeyCode to its int code.
 */
package net;

public class KeyCodes {
    public static int toInt(KeyCode key) {
        return key.getCode();
    }
}
