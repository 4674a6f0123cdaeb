/*
 * Static forwarders reading a BoundedElement's width, height and bounds, where the bounds come
 * back typed as an ItemStack.
 */
package net;

public class ValueAccessors2 {
    public static int getWidth(BoundedElement element) {
        return element.getWidth();
    }

    public static int getHeight(BoundedElement element) {
        return element.getHeight();
    }

    public static ItemStack getBounds(BoundedElement element) {
        return element.getBounds();
    }
}
