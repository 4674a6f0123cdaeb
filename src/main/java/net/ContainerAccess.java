/*
 * Static one-line forwarders for two unrelated targets. The ListModel methods cover a scrolling
 * list: entry count, selection with double-click and mouse position, drawing entries and
 * backgrounds, content height, scrollbar position and scroll layout. The Container methods cover
 * slot lookup, placing one or many item stacks, and progress-bar updates. Each method makes
 * exactly one call on its argument and returns that call's result as is.
 */
package net;

public class ContainerAccess {
    public static int getCount(ListModel container) {
        return container.getCount();
    }

    public static void selectEntry(ListModel container, int index, boolean doubleClick,
                                   int mouseX, int mouseY) {
        // The double-click flag and the mouse coordinates go through untouched, so the list alone
        // decides what a double click does.
        container.selectEntry(index, doubleClick, mouseX, mouseY);
    }

    public static boolean isSelected(ListModel container, int index) {
        return container.isSelected(index);
    }

    public static void drawBackground(ListModel container) {
        container.drawBackground();
    }

    public static void drawEntry(ListModel container, int index, int x, int y,
                                 int width, int mouseX, int mouseY) {
        container.drawEntry(index, x, y, width, mouseX, mouseY);
    }

    public static int getContentHeight(ListModel container) {
        return container.getContentHeight();
    }

    public static int getScrollbarX(ListModel container) {
        return container.getScrollbarX();
    }

    public static void configureRate(ListModel container, int top, int bottom,
                                     int headerOffset, float scrollOffset, int rowHeight) {
        container.configureRate(top, bottom, headerOffset, scrollOffset, rowHeight);
    }

    public static void drawEntryBackground(ListModel container, int index, int x,
                                           int y, RenderLayer2 layer) {
        container.drawEntryBackground(index, x, y, layer);
    }

    /**
     * Makes the same configureRate call as configureRate above, with the same arguments in the
     * same order.
     */
    public static void adjustScroll(ListModel container, int top, int bottom, int headerOffset, float scrollOffset, int rowHeight) {
        container.configureRate(top, bottom, headerOffset, scrollOffset, rowHeight);
    }

    public static Slot2 getSlot(Container container, int index) {
        return container.getSlot(index);
    }

    public static void putStack(Container container, int index, ItemStack stack) {
        container.putStackInSlot(index, stack);
    }

    /**
     * Passes the whole array in one call and leaves the matching of stacks to slots to the
     * Container.
     */
    public static void putStacks(Container container, ItemStack[] stacks) {
        container.putStacksInSlots(stacks);
    }

    public static void updateProgressBar(Container container, int id, int value) {
        container.updateProgressBar(id, value);
    }
}
