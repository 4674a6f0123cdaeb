/*
 * Static wrapper that returns the Screen held by a ScreenHolder.
 */
package net;

public class PropertyAccessor {

    public static Screen getScreen(ScreenHolder holder) {
        return holder.getScreen();
    }
}
