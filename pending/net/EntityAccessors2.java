/*
 * Static wrappers that forward a Widget to its own getters and return the result unchanged. They
 * cover items, count, the visible, enabled and active flags, width and height, bounds and extent,
 * position, and four FloatValue points. Apart from these, the class holds one static String array
 * that setCachedArgs stores and getCachedArgs returns; none of the Widget wrappers reads it.
 */
package net;

import java.util.List;

public class EntityAccessors2 {
    /**
     * Shared by every caller of the class; it stays null until setCachedArgs is called, and
     * passing null clears it again.
     */
    private static String[] cachedArgs;

    public static List getItems(Widget widget) {
        return widget.getItems();
    }

    public static int getCount(Widget widget) {
        return widget.getCount();
    }

    public static boolean isVisible(Widget widget) {
        return widget.isVisible();
    }

    public static boolean isEnabled(Widget widget) {
        return widget.isEnabled();
    }

    public static boolean isActive(Widget widget) {
        return widget.isActive();
    }

    public static float getWidth(Widget widget) {
        return widget.getWidth();
    }

    public static float getHeight(Widget widget) {
        return widget.getHeight();
    }

    public static Session getBounds(Widget widget) {
        return widget.getBounds();
    }

    public static Session getExtent(Widget widget) {
        return widget.getExtent();
    }

    public static BooleanProperty getPosition(Widget widget) {
        return widget.getPosition();
    }

    public static FloatValue getAnchor(Widget widget) {
        return widget.getAnchor();
    }

    public static FloatValue getOrigin(Widget widget) {
        return widget.getOrigin();
    }

    public static FloatValue getTarget(Widget widget) {
        return widget.getTarget();
    }

    public static FloatValue getSource(Widget widget) {
        return widget.getSource();
    }

    /**
     * Stores the caller's array itself, not a copy, so later changes the caller makes to its
     * elements show up through getCachedArgs.
     */
    public static void setCachedArgs(String[] args) {
        EntityAccessors2.cachedArgs = args;
    }

    public static String[] getCachedArgs() {
        return cachedArgs;
    }

    static {
        // The field is still null during class initialization, so this never runs.
        if (getCachedArgs() != null) {
            setCachedArgs(new String[3]);
        }
    }
}
