/*
 * Read-only accessors over a Widget: handle, label, depth, width, height and active state. Each
 * call is forwarded unchanged.
 */
package net;

public class WidgetAccessor {

    public static ChatComponent getHandle(Widget widget) {
        return widget.getHandle();
    }

    public static String getLabel(Widget widget) {
        return widget.getLabel();
    }

    public static int getDepth(Widget widget) {
        return widget.getDepth();
    }

    public static int getWidth(Widget widget) {
        return widget.getWidth();
    }

    public static int getHeight(Widget widget) {
        return widget.getHeight();
    }

    public static boolean isActive(Widget widget) {
        return widget.isActive();
    }
}
