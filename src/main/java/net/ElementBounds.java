/*
 * Static wrappers that read and move a HudElement column, list its panels, hit-test the mouse and
 * draw it, each by one call to the element. getLeft and getX return the same value, as do getTop
 * and getY. setPosition draws the column rather than moving it.
 */
package net;

import java.util.List;

/** Static forwarders to a column of the module editor. */
public class ElementBounds {
    public static double getLeft(HudElement element) {
        return element.getX();
    }

    public static double getTop(HudElement element) {
        return element.getY();
    }

    public static double getX(HudElement element) {
        return element.getX();
    }

    public static double getY(HudElement element) {
        return element.getY();
    }

    public static void setX(HudElement element, int x) {
        element.setX(x);
    }

    public static void setY(HudElement element, int y) {
        element.setY(y);
    }

    /**
     * Returns the element's panels field itself, so changes the caller makes show up in the
     * element.
     */
    public static List<ExpandablePanel> getPanels(HudElement element) {
        return element.panels;
    }

    public static boolean containsPoint(HudElement element, int mouseX, int mouseY) {
        return element.isHovered(mouseX, mouseY);
    }

    public static ElementType2 getElementType(HudElement element) {
        return element.getCategory();
    }

    public static boolean matches(HudElement element, Module module) {
        return element.hasPanelFor(module);
    }

    /** Draws the column for the mouse at the given place. */
    public static void setPosition(HudElement element, int mouseX, int mouseY) {
        element.render(mouseX, mouseY);
    }
}
