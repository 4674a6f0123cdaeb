/*
 * Static wrappers that ask a Screen whether it is focused and for its level at a given float.
 */
package net;

public class ScreenHelper {

    public static boolean isFocused(Screen eventScreen) {
        return eventScreen.isFocused();
    }

    public static int getLevel(Screen eventScreen, float f) {
        return eventScreen.getLevel(f);
    }

}
