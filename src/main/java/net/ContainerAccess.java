package net;

public class ContainerAccess {
    public static int getCount(ListModel container) {
        return container.getCount();
    }

    public static void selectEntry(ListModel container, int param1, boolean flag,
                                 int param3, int param4) {
        container.selectEntry(param1, flag, param3, param4);
    }

    public static boolean isSelected(ListModel container, int index) {
        return container.isSelected(index);
    }

    public static void drawBackground(ListModel container) {
        container.drawBackground();
    }

    public static void drawEntry(ListModel container, int param1, int param2, int param3,
                            int param4, int param5, int param6) {
        container.drawEntry(param1, param2, param3, param4, param5, param6);
    }

    public static int getContentHeight(ListModel container) {
        return container.getContentHeight();
    }

    public static int getScrollbarX(ListModel container) {
        return container.getScrollbarX();
    }

    public static void configureRate(ListModel container, int param1, int param2,
                                     int param3, float rate, int param5) {
        container.configureRate(param1, param2, param3, rate, param5);
    }

    public static void drawEntryBackground(ListModel container, int param1, int param2,
                                   int param3, RenderLayer2 listener) {
        container.drawEntryBackground(param1, param2, param3, listener);
    }

    public static void adjustScroll(ListModel container, int top, int bottom, int headerOffset, float scrollOffset, int rowHeight) {
        container.configureRate(top, bottom, headerOffset, scrollOffset, rowHeight);
    }

    public static Slot2 getSlot(Container container, int index) {
        return container.getSlot(index);
    }

    public static void putStack(Container container, int index, ItemStack stack) {
        container.putStackInSlot(index, stack);
    }

    public static void putStacks(Container container, ItemStack[] stacks) {
        container.putStacksInSlots(stacks);
    }

    public static void updateProgressBar(Container container, int id, int value) {
        container.updateProgressBar(id, value);
    }
}
