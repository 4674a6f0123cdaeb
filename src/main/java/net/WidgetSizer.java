package net;

/** Static forwarders onto a button's size. */
public class WidgetSizer {
    public static int getWidth(AbstractWidget widget) { return widget.width; }

    public static int getHeight(AbstractWidget widget) { return widget.height; }
}
