/*
 * Reads two values from an InputListener: isSwimming returns isEnabled, and getController returns
 * getListener.
 */
package net;

public class PlayerStateAccess {

    public static boolean isSwimming(InputListener playerState) {
        return playerState.isEnabled();
    }

    public static TagType getController(InputListener playerState) {
        return playerState.getListener();
    }
}
