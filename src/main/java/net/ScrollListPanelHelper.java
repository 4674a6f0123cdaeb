/*
 * Static wrappers that call one ScrollListPanel method each, whatever their own names suggest.
 * setDimensions calls render, getHeight returns getLeft, getChildren returns getEntries, getScale
 * returns getWidth, and getSpeed returns getThumbY.
 */
package net;

import java.util.List;

public class ScrollListPanelHelper {
    public static void setDimensions(ScrollListPanel panel, int width, int height) {
        panel.render(width, height);
    }

    public static double getHeight(ScrollListPanel panel) {
        return panel.getLeft();
    }

    public static List getChildren(ScrollListPanel panel) {
        return panel.getEntries();
    }

    public static double getScale(ScrollListPanel panel) {
        return panel.getWidth();
    }

    public static double getSpeed(ScrollListPanel panel) {
        return panel.getThumbY();
    }
}
